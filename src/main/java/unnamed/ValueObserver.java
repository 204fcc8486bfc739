package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.crm.asabus.R;
import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.ui.fragments.PreviousMarkersFragment;
import com.crm.asabus.utilities.Utils;

/**
 * Kind 1: a newly selected vehicle heads the previous-markers table (its route and departure) and
 * its columns are fetched again.
 */
public final class ValueObserver implements Observer<Object> {

    public final int kind;
    public final PreviousMarkersFragment fragment;
    public final TextView title;

    public ValueObserver(int kind, PreviousMarkersFragment fragment, TextView title) {
        this.kind = kind;
        this.fragment = fragment;
        this.title = title;
    }

    @Override
    public void onChanged(Object value) {
        Vehicle vehicle = (Vehicle) value;
        title.setText(fragment.requireContext().getString(R.string.msg_title_vehicle, vehicle.getRuta(),
                vehicle.getCodigoCompuesto()));
        fragment.secondRowTitle.setText(Utils.formatUnixToHour(vehicle.getSalida()));
        fragment.vehicles[0] = vehicle;
        fragment.handler.removeCallbacks(fragment.totalUpdater);
        fragment.handler.post(fragment.totalUpdater);
    }
}
