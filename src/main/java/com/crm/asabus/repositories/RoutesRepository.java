/*
 * Process-wide holder of route state as LiveData: the route list and the currently selected route,
 * shared through a lazily created singleton. Both setters use setValue, so they must run on the
 * main thread.
 */
package com.crm.asabus.repositories;

import androidx.lifecycle.MutableLiveData;

import com.crm.asabus.model.Route;

import java.util.ArrayList;

public class RoutesRepository {
    private static RoutesRepository instance;

    private final MutableLiveData<ArrayList<Route>> routesLiveData = new MutableLiveData<>();
    private final MutableLiveData<Route> selectedRouteLiveData = new MutableLiveData<>();

    private RoutesRepository() {
        // Starts the list as an empty ArrayList so observers see an empty list instead of null;
        // the selected route stays null until setSelectedGroup is called.
        this.routesLiveData.setValue(new ArrayList<>());
    }

    /**
     * synchronized so two threads calling first cannot create two instances.
     */
    public static synchronized RoutesRepository getInstance() {
        if (instance == null) {
            instance = new RoutesRepository();
        }
        return instance;
    }
    public MutableLiveData<ArrayList<Route>> getRoutesLiveData() {
        return routesLiveData;
    }

    public void setRoutes(ArrayList<Route> routes) {
        this.routesLiveData.setValue(routes);
    }

    public MutableLiveData<Route> getSelectedRouteLiveData() {
        return selectedRouteLiveData;
    }

    public void setSelectedGroup(Route route) {
        this.selectedRouteLiveData.setValue(route);
    }
}
