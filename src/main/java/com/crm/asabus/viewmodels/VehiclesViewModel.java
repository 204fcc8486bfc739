/*
 * Forwards vehicle-list and selected-vehicle calls to a repository, keeping no state itself.
 * Callers change data with setVehicles or selectVehicle and watch it through the two LiveData
 * getters, which return the repository's holders.
 */
package com.crm.asabus.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.crm.asabus.model.Vehicle;
import com.crm.asabus.repositories.VehiclesRepository;

import java.util.ArrayList;

public class VehiclesViewModel extends ViewModel {

    /**
     * Every method below reads from or writes to this one instance.
     */
    private final VehiclesRepository vehiclesRepository = VehiclesRepository.getInstance();

    // Obtener la lista de vehículos como LiveData
    public LiveData<ArrayList<Vehicle>> getVehiclesLiveData() {
        // Typed as LiveData, so observers cannot set the list here; writes go through setVehicles.
        return vehiclesRepository.getVehiclesListMutable();
    }

    // Asignar una nueva lista de vehículos
    public void setVehicles(ArrayList<Vehicle> vehicles) {
        vehiclesRepository.setVehiclesList(vehicles);
    }

    // Seleccionar un vehículo específico
    public void selectVehicle(Vehicle vehicle) {
        vehiclesRepository.setSelectedVehicle(vehicle);
    }

    // Obtener el vehículo seleccionado como LiveData
    public LiveData<Vehicle> getSelectedVehicle() {
        // Observers see whatever vehicle was last passed to the repository by selectVehicle.
        return vehiclesRepository.getSelectedVehicleMutable();
    }
}
