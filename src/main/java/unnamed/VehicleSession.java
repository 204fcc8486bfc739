package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.repositories.VehiclesRepository;

/** The vehicle selected for the whole app, as the repository holds it (the service reads it too). */
public final class VehicleSession {

    public final VehiclesRepository repository = VehiclesRepository.getInstance();
    public final LiveData<Vehicle> liveData = repository.getSelectedVehicleMutable();
    public final MutableLiveData<Vehicle> current = (MutableLiveData<Vehicle>) liveData;

    /** A vehicle is taken when it is not the default one and differs from the selected one. */
    public boolean accepts(Vehicle vehicle) {
        return repository.evaluateVehicle(vehicle);
    }
}
