package unnamed;

import androidx.lifecycle.Observer;

import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.services.ConnectionService;

/** Hears of the selected vehicle; 0 hands it to ConnectionService. */
public class VehicleObserver implements Observer<Vehicle> {

    public final int kind;
    public final Object target;

    public VehicleObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Vehicle vehicle) {
        if (kind == 0) {
            ConnectionService.selectVehicle((ConnectionService) target, vehicle);
        }
    }
}
