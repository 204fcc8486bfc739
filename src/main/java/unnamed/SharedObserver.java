package unnamed;

import androidx.lifecycle.Observer;

import com.crm.asabus.data.api.SinktecApiAdapter;
import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.ui.fragments.MapFragment;

/**
 * Kind 3: a newly selected vehicle becomes the map's main marker (index 2); its route's lines are
 * requested and the positions refreshed at once.
 */
public final class SharedObserver implements Observer<Object> {

    public final int kind;
    public final MapFragment fragment;

    public SharedObserver(int kind, MapFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Vehicle vehicle = (Vehicle) value;
        fragment.updateVehicleMarker(2, vehicle);
        SinktecApiAdapter.getApiService().getRouteDetails(vehicle.getGrupoId(), vehicle.getRuta())
                .enqueue(new FragmentAction(2, fragment));
        fragment.handler.removeCallbacks(fragment.refreshTask);
        fragment.handler.post(fragment.refreshTask);
    }
}
