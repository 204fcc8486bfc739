package unnamed;

import androidx.lifecycle.ViewModel;

/** The map's source: the vehicle selected for the whole app. */
public final class MapViewModel extends ViewModel {

    public final VehicleSession source = new VehicleSession();
}
