package unnamed;

import androidx.lifecycle.Observer;

import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.services.ConnectionService;
import com.crm.asabus.ui.fragments.MarkersFragment;

/**
 * 0 hears of the selected vehicle and hands it to ConnectionService; 5 hears the plate/code choice
 * and renames the markers table's columns.
 */
public class VehicleObserver implements Observer<Object> {

    public final int kind;
    public final Object target;

    public VehicleObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            ConnectionService.selectVehicle((ConnectionService) target, (Vehicle) value);
        } else {
            ((MarkersFragment) target).showVehicleNames();
        }
    }
}
