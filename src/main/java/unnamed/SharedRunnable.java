package unnamed;

import com.crm.asabus.ui.fragments.MapFragment;

/**
 * Kind 14: once a minute, a vehicle whose position is older than 30 minutes gets its question
 * icon and the others their normal icon.
 */
public final class SharedRunnable implements Runnable {

    public final int kind;
    public final MapFragment fragment;

    public SharedRunnable(int kind, MapFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.handler.removeCallbacks(this);
        if (fragment.mapView != null && fragment.baseMarkerDrawables != null) {
            for (int i = 0; i < fragment.vehicleMarkers.length; i++) {
                if (fragment.vehicles[i] != null) {
                    fragment.vehicleMarkers[i].setIcon(fragment.isStale(i)
                            ? fragment.questionMarkerDrawables[i] : fragment.baseMarkerDrawables[i]);
                }
            }
            fragment.mapView.invalidate();
        }
        fragment.handler.postDelayed(this, 60_000L);
    }
}
