package com.crm.asabus;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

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
}
