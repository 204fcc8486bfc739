/*
 * Forwards route-list and selected-route calls to a repository, holding no state or logic of its
 * own. Screens write through setGroups or selectGroup and observe through the two LiveData
 * getters, which return what the repository exposes.
 */
package com.crm.asabus.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.crm.asabus.model.Route;
import com.crm.asabus.repositories.RoutesRepository;

import java.util.ArrayList;

public class RoutesViewModel extends ViewModel {

    /**
     * Every method below reads from or writes to this one instance.
     */
    private final RoutesRepository routesRepository = RoutesRepository.getInstance();

    // Obtener la lista de grupos como LiveData
    public LiveData<ArrayList<Route>> getGroupsLiveData() {
        return routesRepository.getRoutesLiveData();
    }

    // Asignar una nueva lista de grupos
    public void setGroups(ArrayList<Route> groups) {
        routesRepository.setRoutes(groups);
    }

    // Seleccionar un grupo específico
    public void selectGroup(Route group) {
        routesRepository.setSelectedGroup(group);
    }

    // Obtener el grupo seleccionado como LiveData
    public LiveData<Route> getSelectedGroup() {
        // The LiveData return type gives callers no setter, so selection changes go through
        // selectGroup.
        return routesRepository.getSelectedRouteLiveData();
    }
}
