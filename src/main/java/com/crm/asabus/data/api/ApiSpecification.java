package com.crm.asabus.data.api;

import androidx.annotation.Keep;

import com.crm.asabus.data.model.GpsCoordinates;
import com.crm.asabus.data.model.Retraso;
import com.crm.asabus.data.model.RouteDetails;
import com.crm.asabus.data.model.UnlockDeviceRequest;
import com.crm.asabus.data.model.UnlockDeviceResponse;
import com.crm.asabus.data.model.UpdateResponse;
import com.crm.asabus.data.model.Vehicle;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Especificación de la API
 */
@Keep
public interface ApiSpecification {

    /**
     * Devolver la lista de retrasos de un cliente
     *
     * @param pagina número de página
     * @param linea grupoID
     * @return respuesta encapsulada
     */
    @GET("retrasos")
    Call<ArrayList<Retraso>> getAllRetrasos(@Query("page") int pagina,
                                                     @Query("grupo") int linea,
                                                     @Query("ruta") String ruta);

    /**
     * Devolver el último retraso según la placa
     *
     * @param placa la placa del unitario en cuestión
     * @return devolver el último retraso
     */
    @GET("retrasos/detail")
    Call<Retraso> getLastRetrasoByPlaca(@Query("placa") String placa);

    @GET("retrasos/previous")
    Call<Retraso> getPreviousLastRetrasoByPlaca(@Query("placa") String placa);

    /**
     * Devolver un vehículo según su id
     *
     * @param vehicle_id id del vehículo
     * @return vehículo
     */
    @GET("vehiculos/{id}")
    Call<Vehicle> getVehicle(@Path("id") final String vehicle_id);

    @GET("retrasos/vecinos")
    Call<ArrayList<Vehicle>> getNeighbors(@Query("deviceID") final String placa,
                                         @Query("offset") final Integer offset,
                                         @Query("last_control") final Integer last_control);

    @GET("vehiculos/location/{id}")
    Call<GpsCoordinates> getCoordinatesByVehicle(@Path("id") final String vehicle_name);

    @GET("retrasos/{id}")
    Call<Retraso> getSpecificRetraso(@Path("id") final String retraso_id);

    @GET("vehiculos/qr/{qr_code}")
    Call<Vehicle> getVehicleByQr(@Path("qr_code") final String qr_code);

    @GET("rutaDetalle")
    Call<RouteDetails> getRouteDetails(@Query("grupo") int group, @Query("ruta") final String ruta);

    @GET("info")
    Call<UpdateResponse> checkForUpdate();

    @POST("device-unlock/activate")
    Call<UnlockDeviceResponse> activateDeviceUnlock(@Body UnlockDeviceRequest unlockDeviceRequest);
}
