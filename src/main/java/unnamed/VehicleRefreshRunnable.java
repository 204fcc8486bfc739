package unnamed;

import com.crm.asabus.data.api.SinktecApiAdapter;
import com.crm.asabus.data.model.GpsCoordinates;
import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.ui.fragments.MapFragment;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Every 30 s, while the map has a main vehicle: asks for up to four neighbours (markers 0, 1, 3,
 * 4 in the order the server gives them) and for each shown vehicle's last GPS position.
 */
public final class VehicleRefreshRunnable implements Runnable {

    /** Marker slots of the neighbours; slot 2 is the selected vehicle. */
    private static final int[] NEIGHBOR_SLOTS = {0, 1, 3, 4};

    public final MapFragment fragment;

    public VehicleRefreshRunnable(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Vehicle main = fragment.vehicles[2];
        if (main != null && fragment.mapView != null) {
            SinktecApiAdapter.getApiService().getNeighbors(main.getId(), 0, null).enqueue(new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    ArrayList<?> neighbors = (ArrayList<?>) result;
                    for (int i = 0; i < NEIGHBOR_SLOTS.length && i < neighbors.size(); i++) {
                        fragment.updateVehicleMarker(NEIGHBOR_SLOTS[i], (Vehicle) neighbors.get(i));
                    }
                    locate();
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    super.onFailure(call, t);
                    locate();
                }
            });
        }
        fragment.handler.postDelayed(this, 30_000L);
    }

    /** Moves each shown vehicle's marker to its last position and keeps the position's time. */
    private void locate() {
        for (int i = 0; i < fragment.vehicles.length; i++) {
            Vehicle vehicle = fragment.vehicles[i];
            if (vehicle == null) {
                continue;
            }
            final int index = i;
            SinktecApiAdapter.getApiService().getCoordinatesByVehicle(vehicle.getId()).enqueue(new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    GpsCoordinates gps = (GpsCoordinates) result;
                    if (fragment.mapView == null) {
                        return;
                    }
                    fragment.previousPoints[index] = new GeoPoint(gps.getLatitude_2(), gps.getLongitude_2());
                    fragment.currentPoints[index] = new GeoPoint(gps.getLatitude(), gps.getLongitude());
                    fragment.lastUpdateTimes[index] = gps.getLastTime() / 1000;
                    fragment.vehicleMarkers[index].setPosition(fragment.currentPoints[index]);
                    fragment.timeoutTask.run();
                }
            });
        }
    }
}
