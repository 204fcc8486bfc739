package com.crm.asabus.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.crm.asabus.ApiStub;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import stubs.SocketServer;

@RunWith(RobolectricTestRunner.class)
public class SocketForegroundServiceTest {

    private final List<String> lines = new CopyOnWriteArrayList<>();

    private ServiceController<SocketForegroundService> start(int port) {
        Application app = RuntimeEnvironment.getApplication();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                lines.add(intent.getStringExtra("payload"));
            }
        }, new IntentFilter("socket.action.MSG"), Context.RECEIVER_NOT_EXPORTED);
        Intent intent = new Intent("socket.action.START").putExtra("host", "127.0.0.1").putExtra("port", port);
        return Robolectric.buildService(SocketForegroundService.class, intent).create().startCommand(0, 1);
    }

    private void command(ServiceController<SocketForegroundService> service, Intent intent) {
        service.get().onStartCommand(intent, 0, 2);
    }

    @Test
    public void readsSendsAndStops() throws Exception {
        try (ServerSocket server = SocketServer.start(0)) {
            ServiceController<SocketForegroundService> service = start(server.getLocalPort());
            ApiStub.idleUntil(() -> lines.contains("[RX] HELLO"));
            command(service, new Intent("socket.action.SEND").putExtra("msg", "hola"));
            ApiStub.idleUntil(() -> lines.contains("[RX] ACK hola"));
            assertTrue(lines.toString(), lines.contains("[TX] hola") && lines.contains("[RX] ACK hola"));
            for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                assertEquals(RuntimeEnvironment.getApplication().getPackageName(), sent.getPackage());
            }

            command(service, new Intent("socket.action.STOP"));
            ApiStub.idleUntil(() -> lines.contains("[STOPPED] Servicio detenido"));
            assertTrue(lines.toString(), lines.contains("[STOPPED] Servicio detenido"));
        }
    }

    @Test
    public void reconnectsAfterTheLinkIsLost() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            ServiceController<SocketForegroundService> service = start(server.getLocalPort());
            server.accept().close();
            try (Socket again = server.accept()) {
                again.getOutputStream().write("OTRA VEZ\r\n".getBytes());
                again.getOutputStream().flush();
                ApiStub.idleUntil(() -> lines.contains("[RX] OTRA VEZ"));
                // The link breaks while a message is written: it goes out on the next connection.
                service.get().writer = new BufferedWriter(new Writer() {
                    @Override public void write(char[] c, int off, int len) throws IOException { throw new IOException("roto"); }
                    @Override public void flush() {}
                    @Override public void close() {}
                });
                command(service, new Intent("socket.action.SEND").putExtra("msg", "hola"));
                try (Socket third = server.accept()) {
                    third.setSoTimeout(10000);
                    BufferedReader in = new BufferedReader(new InputStreamReader(third.getInputStream()));
                    assertEquals("hola", in.readLine());
                }
            }
            assertTrue(lines.toString(), lines.get(0).startsWith("[ERR] Conexión perdida"));
            assertTrue(lines.toString(), lines.contains("[RX] OTRA VEZ"));
            command(service, new Intent("socket.action.STOP"));
        }
    }
}
