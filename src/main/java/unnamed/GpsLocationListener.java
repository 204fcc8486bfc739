package unnamed;

import android.location.Location;
import android.location.LocationListener;

import com.crm.asabus.ui.fragments.MapFragment;

/** Keeps the device's own GPS position and shows it in the map's details text. */
public final class GpsLocationListener implements LocationListener {

    public final MapFragment fragment;

    public GpsLocationListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationChanged(Location location) {
        fragment.location = location;
        fragment.detailsText.setText(MapFragment.COORDINATE_FORMAT.format(location.getLatitude()) + ", "
                + MapFragment.COORDINATE_FORMAT.format(location.getLongitude()));
    }
}
