package unnamed;

import androidx.lifecycle.Observer;

import com.crm.asabus.data.model.Route;
import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.ui.fragments.MainControlFragment;

/**
 * The delays screen's observers: 0 takes the selected vehicle's route and loads its delays, 1
 * redraws the list when the plate/code choice changes.
 */
public final class ControlObserver implements Observer<Object> {

    public final MainControlFragment fragment;
    public final int kind;

    public ControlObserver(MainControlFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            Vehicle vehicle = (Vehicle) value;
            fragment.route = Route.getMinimalRoute(vehicle.getRuta(), vehicle.getGrupoId());
            fragment.loadDelays();
        } else {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
