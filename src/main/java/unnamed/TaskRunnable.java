package unnamed;

import com.crm.asabus.data.api.SinktecApiAdapter;
import com.crm.asabus.data.model.Retraso;
import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.ui.fragments.PreviousMarkersFragment;

import java.util.ArrayList;

/**
 * The previous-markers table's timers: 0 fetches the selected vehicle's neighbours (columns 1 to
 * 4) every minute, 1 the previous delay of each column's vehicle every 30 s.
 */
public final class TaskRunnable implements Runnable {

    public final PreviousMarkersFragment fragment;
    public final int kind;

    public TaskRunnable(PreviousMarkersFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.handler.removeCallbacks(this);
        Vehicle selected = fragment.vehicles[0];
        if (kind == 0) {
            if (selected != null) {
                SinktecApiAdapter.getApiService().getNeighbors(selected.getId(), null, null).enqueue(new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        ArrayList<?> neighbors = (ArrayList<?>) result;
                        for (int j = 1; j < fragment.vehicles.length; j++) {
                            fragment.vehicles[j] = j - 1 < neighbors.size() ? (Vehicle) neighbors.get(j - 1) : null;
                        }
                        for (int j = 0; j < fragment.vehicles.length; j++) {
                            Vehicle v = fragment.vehicles[j];
                            fragment.firstRowViews[j].setText(v == null ? "" : v.getId());
                            fragment.secondRowViews[j].setText(v == null ? "" : v.getPlaca());
                        }
                        fragment.handler.post(fragment.tableUpdater);
                    }
                });
            }
            fragment.handler.postDelayed(this, 60_000L);
            return;
        }
        Retraso[] previous = new Retraso[fragment.vehicles.length];
        for (int j = 0; j < fragment.vehicles.length; j++) {
            if (fragment.vehicles[j] == null) {
                continue;
            }
            final int column = j;
            SinktecApiAdapter.getApiService().getPreviousLastRetrasoByPlaca(fragment.vehicles[j].getPlaca())
                    .enqueue(new ResultCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            previous[column] = (Retraso) result;
                            fragment.markersViewModel.markers.setValue(previous);
                        }
                    });
        }
        fragment.handler.postDelayed(this, 30_000L);
    }
}
