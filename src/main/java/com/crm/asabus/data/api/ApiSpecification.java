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

import unnamed.ApiCall;
import unnamed.HttpGet;
import unnamed.HttpPost;
import unnamed.JsonBody;
import unnamed.PathParam;
import unnamed.QueryParam;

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
    @HttpGet("retrasos")
    ApiCall<ArrayList<Retraso>> getAllRetrasos(@QueryParam("page") int pagina,
                                                     @QueryParam("grupo") int linea,
                                                     @QueryParam("ruta") String ruta);

    /**
     * Devolver el último retraso según la placa
     *
     * @param placa la placa del unitario en cuestión
     * @return devolver el último retraso
     */
    @HttpGet("retrasos/detail")
    ApiCall<Retraso> getLastRetrasoByPlaca(@QueryParam("placa") String placa);

    @HttpGet("retrasos/previous")
    ApiCall<Retraso> getPreviousLastRetrasoByPlaca(@QueryParam("placa") String placa);

    /**
     * Devolver un vehículo según su id
     *
     * @param vehicle_id id del vehículo
     * @return vehículo
     */
    @HttpGet("vehiculos/{id}")
    ApiCall<Vehicle> getVehicle(@PathParam("id") final String vehicle_id);

    @HttpGet("retrasos/vecinos")
    ApiCall<ArrayList<Vehicle>> getNeighbors(@QueryParam("deviceID") final String placa,
                                         @QueryParam("offset") final Integer offset,
                                         @QueryParam("last_control") final Integer last_control);

    @HttpGet("vehiculos/location/{id}")
    ApiCall<GpsCoordinates> getCoordinatesByVehicle(@PathParam("id") final String vehicle_name);

    @HttpGet("retrasos/{id}")
    ApiCall<Retraso> getSpecificRetraso(@PathParam("id") final String retraso_id);

    @HttpGet("vehiculos/qr/{qr_code}")
    ApiCall<Vehicle> getVehicleByQr(@PathParam("qr_code") final String qr_code);

    @HttpGet("rutaDetalle")
    ApiCall<RouteDetails> getRouteDetails(@QueryParam("grupo") int group, @QueryParam("ruta") final String ruta);

    @HttpGet("info")
    ApiCall<UpdateResponse> checkForUpdate();

    @HttpPost("device-unlock/activate")
    ApiCall<UnlockDeviceResponse> activateDeviceUnlock(@JsonBody UnlockDeviceRequest unlockDeviceRequest);
}
