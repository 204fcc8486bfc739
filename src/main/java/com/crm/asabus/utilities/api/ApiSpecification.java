/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. SinktecApiAdapter turns it into a
 * proxy with a Gson converter, so each method returns an unexecuted Call. Each Call's relative
 * path is joined to the adapter's base URL, and its JSON response is parsed into the declared
 * model type. Callers must execute or enqueue each Call themselves.
 */
package com.crm.asabus.utilities.api;

import com.crm.asabus.model.GpsCoordinates;
import com.crm.asabus.model.Retraso;
import com.crm.asabus.model.Route;
import com.crm.asabus.model.RouteDetails;
import com.crm.asabus.model.UpdateResponse;
import com.crm.asabus.model.Vehicle;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiSpecification {

    /**
     * Both plate lookups send the plate as the placa query parameter; only the path differs,
     * detail here and previous below.
     */
    @GET("retrasos/detail")
    Call<Retraso> getLastRetrasoByPlaca(@Query("placa") String placa);

    @GET("retrasos/previous")
    Call<Retraso> getPreviousLastRetrasoByPlaca(@Query("placa") String placa);

    @GET("rutas")
    Call<ArrayList<Route>> getAllRoutes();

    @GET("rutaDetalle")
    Call<RouteDetails> getRouteDetails(@Query("grupo") int idUnidad,
                                       @Query("ruta") String idRuta);

    /**
     * Paged listing: the int unit group and the route id go out as the grupo and ruta query
     * parameters, the same pair that getRouteDetails and getListVehicles send.
     */
    @GET("retrasos")
    Call<ArrayList<Retraso>> getAllRetrasos(@Query("page") int page,
                                          @Query("grupo") int idUnidad,
                                          @Query("ruta") String idRuta);

    @GET("retrasos/vehicles")
    Call<ArrayList<Vehicle>> getListVehicles(@Query("grupo") int idUnidad,
                                       @Query("ruta") String idRuta,
                                             @Query("time") long time);

    /**
     * Retrofit substitutes the given id into the {id} path segment and URL-encodes it, rather than
     * sending it as a query parameter.
     */
    @GET("retrasos/{id}")
    Call<Retraso> getSpecificRetraso( @Path("id") String idRetraso);

    @GET("vehiculos/{id}")
    Call<Vehicle> getVehicle(@Path("id") String id);

    @GET("vehiculos/location/{id}")
    Call<GpsCoordinates> getCoordinatesByVehicle(@Path("id") String id);

    /**
     * Gets the vehicle that matches the given QR code
     * @param qr_code the scanned QR code
     */
    @GET("vehiculos/qr/{qr_code}")
    Call<Vehicle> getVehicleByQr(@Path("qr_code") String qr_code);

    /**
     * Checks for a new version on the server
     */
    @GET("info")
    Call<UpdateResponse> checkForUpdate();


    /**
     * Get all Neighhors vehicles of the current vehicle
     */
    @GET("retrasos/vecinos")
    Call<ArrayList<Vehicle>> getNeighbors( @Query("deviceID") String id_device,
                                              @Query("offset")Integer offsetControlPoint,
                                              @Query("last_control") Integer offsetControlsByVehicle);


}
