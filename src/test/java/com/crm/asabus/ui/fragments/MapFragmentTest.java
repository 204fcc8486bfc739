package com.crm.asabus.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;

import androidx.navigation.Navigation;

import com.crm.asabus.ApiStub;
import com.crm.asabus.R;
import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.ui.MainActivity;
import com.crm.asabus.utilities.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {

    @Test
    public void showsTheVehicleAndItsNeighboursStaleAfterHalfAnHourAndOwnLocation() throws Exception {
        ApiStub.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MapFragment map = (MapFragment) ApiStub.open(new Vehicle("BUS101", "ABC-101", 7, "A", 1766656800L, "A", false), R.id.nav_map);
        MainActivity activity = (MainActivity) map.requireActivity();
        ApiStub.idleUntil(() -> map.vehicles[1] != null && map.lastUpdateTimes[0] != 0 && map.lastUpdateTimes[2] != 0);

        assertEquals(activity.getString(R.string.msg_markers, "A101", "ABC-101", 7, "A"), map.vehicleMarkers[2].getTitle());
        assertEquals("BUS102", map.vehicles[0].getId());
        assertEquals("BUS103", map.vehicles[1].getId());
        assertEquals(-16.3988, map.vehicleMarkers[2].getPosition().getLatitude(), 1e-6);
        // The stub's positions are from a year ago: stale, shown with the question icon.
        assertSame(map.questionMarkerDrawables[2], map.vehicleMarkers[2].getIcon());
        map.lastUpdateTimes[2] = System.currentTimeMillis() / 1000 - 60;
        map.timeoutTask.run();
        assertSame(map.baseMarkerDrawables[2], map.vehicleMarkers[2].getIcon());

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-16.3713922);
        here.setLongitude(-71.5095843);
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(here);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("-16.371, -71.510", map.detailsText.getText().toString());

        // Leaving the map stops its GPS updates.
        Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).navigate(R.id.nav_code);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shadowOf(activity.getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withoutLocationPermissionTheScreenClosesAndAsksNoGps() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MapFragment map = (MapFragment) ApiStub.open(new Vehicle("BUS101", "ABC-101", 7, "A", 1766656800L, "A", false), R.id.nav_map);
        assertTrue(map.requireActivity().isFinishing());
        assertTrue(shadowOf(map.requireActivity().getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void aPointDueEastBearsNinetyDegrees() {
        assertEquals(90f, Utils.calculateBearing(-16.4, -71.54, -16.4, -71.53), 0f);
    }
}
