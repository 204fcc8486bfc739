package unnamed;

import com.crm.asabus.data.api.SinktecApiAdapter;
import com.crm.asabus.data.model.Retraso;
import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.repositories.VehiclesRepository;
import com.crm.asabus.ui.fragments.MarkersFragment;
import com.crm.asabus.utilities.Utils;

import java.util.List;

/**
 * The markers table's timers: 0 asks for the selected vehicle's neighbours every minute, 1 the
 * last control times of each column's vehicle every 30 s, 2 keeps `running` true while the screen
 * is in front (the requests wait otherwise).
 */
public final class MarkersTask implements Runnable {

    public final MarkersFragment fragment;
    public final int kind;

    public MarkersTask(MarkersFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            fragment.running = fragment.isResumed();
            fragment.handler.postDelayed(this, 1_000L);
            return;
        }
        Vehicle selected = VehiclesRepository.getInstance().getSelectedVehicleMutable().getValue();
        if (kind == 0) {
            if (fragment.running && selected != null) {
                fragment.requestNeighbors(selected);
            }
            fragment.handler.postDelayed(this, 60_000L);
            return;
        }
        for (int j = 0; j < fragment.vehicles.length && fragment.running; j++) {
            if (fragment.vehicles[j] != null) {
                SinktecApiAdapter.getApiService().getLastRetrasoByPlaca(fragment.vehicles[j].getPlaca())
                        .enqueue(new ColumnCallback(j));
            }
        }
        fragment.handler.postDelayed(this, 30_000L);
    }

    /** Fills one column with the delay at each control; column 0 also gives the marked times. */
    private final class ColumnCallback extends ResultCallback {

        private final int column;

        ColumnCallback(int column) {
            this.column = column;
        }

        @Override
        public void onSuccess(Object result) {
            Retraso delay = (Retraso) result;
            List<Integer> delays = delay.getR_fields();
            List<Integer> marks = delay.getM_fields();
            for (int i = 0; i < fragment.cells.length; i++) {
                // -2 marks a control the vehicle has not reached.
                boolean known = delays != null && i < delays.size() && delays.get(i) != -2;
                fragment.cells[i][column].setText(known ? String.valueOf(delays.get(i)) : "");
                if (column == 0) {
                    fragment.indices[i] = known ? delays.get(i) : -2;
                    fragment.rightCells[i].setText(marks != null && i < marks.size() && known
                            ? Utils.formatUnixToHour(delay.getSalida() + marks.get(i)) : "");
                }
            }
        }
    }
}
