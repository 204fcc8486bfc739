package unnamed;

import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.ui.fragments.MarkersFragment;

import java.util.ArrayList;

/**
 * Kind 1: the markers table's columns become the selected vehicle (column 0) and up to four
 * neighbours; their control times are then fetched.
 */
public final class NeighborsCallback extends ResultCallback {

    public final MarkersFragment fragment;
    public final Vehicle vehicle;

    public NeighborsCallback(MarkersFragment fragment, Vehicle vehicle, int kind) {
        super(kind, fragment);
        this.fragment = fragment;
        this.vehicle = vehicle;
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList<?> neighbors = (ArrayList<?>) result;
        fragment.vehicles[0] = vehicle;
        for (int j = 1; j < fragment.vehicles.length; j++) {
            fragment.vehicles[j] = j - 1 < neighbors.size() ? (Vehicle) neighbors.get(j - 1) : null;
        }
        fragment.showVehicleNames();
        fragment.handler.removeCallbacks(fragment.updateTask);
        fragment.handler.post(fragment.updateTask);
    }
}
