/*
 * Singleton holding the vehicle list and the selected vehicle as LiveData, exposed to callers as
 * read-only LiveData. Every selection passes through evaluateVehicle, which drops default vehicles
 * and any vehicle that compares equal to the current selection, so observers hear only of a real
 * change. setSelectedVehicle delivers at once with setValue and must run on the main thread;
 * setSelectedVehicleFromService uses postValue for callers on background threads.
 */
package com.crm.asabus.repositories;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.crm.asabus.data.model.Vehicle;

import java.util.ArrayList;

public class VehiclesRepository {
    private static VehiclesRepository instance;

    private static final String TAG = "CRM_VEHICLESREPOSITORY";

    private final MutableLiveData<ArrayList<Vehicle>> vehiclesListMutable = new MutableLiveData<>();
    private final MutableLiveData<Vehicle> selectedVehicleMutable = new MutableLiveData<>();

    public static synchronized VehiclesRepository getInstance() {
        if (instance == null) {
            instance = new VehiclesRepository();
        }
        return instance;
    }

    public LiveData<ArrayList<Vehicle>> getVehiclesListMutable() {
        return this.vehiclesListMutable;
    }

    public LiveData<Vehicle> getSelectedVehicleMutable() {
        return this.selectedVehicleMutable;
    }

    public void setVehiclesList(ArrayList<Vehicle> vehicles) {
        this.vehiclesListMutable.setValue(vehicles);
    }

    public void setSelectedVehicle(Vehicle vehicle) {
        if(evaluateVehicle(vehicle)){
            this.selectedVehicleMutable.setValue(vehicle);
        }
    }

    public void setSelectedVehicleFromService(Vehicle vehicle) {
        if(evaluateVehicle(vehicle)){
            // postValue queues the value for the main thread, so observers get it later rather
            // than during this call.
            this.selectedVehicleMutable.postValue(vehicle);
        }
    }

    /**
     * Accepts only a non-default vehicle. It is accepted when nothing is selected yet, or when
     * compareTo against the stored vehicle is nonzero; otherwise it logs and returns false.
     * newVehicle must be non-null, or isDefault throws.
     */
    public boolean evaluateVehicle(@NonNull Vehicle newVehicle){
        if(!newVehicle.isDefault()){
            Vehicle oldVehicle = selectedVehicleMutable.getValue();
            if(oldVehicle != null){
                if(oldVehicle.compareTo(newVehicle) != 0){
                    return true;
                }
            }else{
                return true;
            }
        }
        Log.i(TAG, "EL VEHICULO ES INVALIDO POR ESO NO SERA NOTIFICADO");
        return false;
    }

}
