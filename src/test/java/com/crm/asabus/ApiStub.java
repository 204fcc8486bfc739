package com.crm.asabus;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.repositories.VehiclesRepository;
import com.crm.asabus.ui.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import stubs.ApiServer;

/** Starts the stub API server once and points the app's client at it. */
public final class ApiStub {

    public static HttpServer server;
    private static int port;

    public static synchronized void start() throws IOException {
        if (server == null) {
            server = ApiServer.start(port, "stubs/api-data.json");
            port = server.getAddress().getPort();
            System.setProperty("asabus.api.url", "http://127.0.0.1:" + port + "/");
        }
    }

    public static synchronized void stop() {
        server.stop(0);
        server = null;
    }

    /** Runs the main looper until the condition holds (API callbacks arrive there), 10 s at most. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Starts the main screen with the vehicle selected and opens the destination's fragment. */
    public static Fragment open(Vehicle vehicle, int destination) {
        VehiclesRepository.getInstance().setSelectedVehicle(vehicle);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).navigate(destination);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
