package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.crm.asabus.repositories.VehiclesRepository;

/** The main screen's plate text: the plate of the vehicle selected for the whole app. */
public final class PlateViewModel extends ViewModel {

    public final State state = new State();

    public static final class State {
        public final MediatorLiveData<String> plate = new MediatorLiveData<>();

        State() {
            plate.addSource(VehiclesRepository.getInstance().getSelectedVehicleMutable(),
                    vehicle -> plate.setValue(vehicle.getPlaca()));
        }
    }
}
