/*
 * Keeps one TCP connection open inside a foreground Android service and exchanges UTF-8 text lines
 * with a configurable host and port. Intents drive it. START sets the target and starts a single
 * I/O thread running runLoop, SEND adds a line to sendQueue, and STOP clears running, closes the
 * streams and stops the service. The I/O thread alternates a read with a one-second timeout and a
 * drain of the queue, and it reconnects with a growing delay after any IOException. Received
 * lines, sent lines and errors go out as package-scoped broadcasts, and notification 1001 shows
 * the connection state.
 */
package com.crm.asabus.data;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;

public class SocketForegroundService extends Service {

    /**
     * Volatile so the I/O thread sees the main thread clear it on STOP or onDestroy. The loop
     * tests it on each pass and again after a failure.
     */
    public volatile boolean running = false;
    public Thread ioThread;
    public Socket socket;
    public BufferedWriter writer;
    public BufferedReader reader;

    /**
     * Default target, replaced by the START extras. connect reads these fields each time, so a
     * START while connected only takes effect on the next reconnect.
     */
    public String host = "socket.busline.example";
    public int port = 9000;
    /**
     * Unbounded queue filled on the main thread by SEND and drained by the I/O thread. Lines stay
     * queued across reconnects.
     */
    public final LinkedBlockingQueue<String> sendQueue = new LinkedBlockingQueue<>();

    public final Object lock = new Object();

    @Override
    public final void onCreate() {
        super.onCreate();
        // The channel id must match the one buildNotification uses, and the channel must exist
        // before startForeground posts its notification.
        NotificationChannel chan = new NotificationChannel(
                "socket_channel",
                "Socket Connection",
                NotificationManager.IMPORTANCE_LOW
        );
        NotificationManager nm = getSystemService(NotificationManager.class);
        nm.createNotificationChannel(chan);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The system restarts a sticky service with a null intent. Nothing happens then, so no I/O
        // thread is started until a new START arrives.
        if (intent == null) return START_STICKY;
        String action = intent.getAction();

        if ("socket.action.START".equals(action)) {
            // A missing extra keeps the current value. For example, a START with only "host" keeps
            // port 9000.
            host = intent.getStringExtra("host") != null ? intent.getStringExtra("host") : host;
            port = intent.getIntExtra("port", port);

            // From Android 14 the three-argument form is used, passing every foreground service
            // type declared in the manifest.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(1001, buildNotification("Conectando a " + host + ":" + port), ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
            } else {
                startForeground(1001, buildNotification("Conectando a " + host + ":" + port));
            }

            // A repeated START while the thread runs only updates the target and the notification;
            // it never starts a second thread.
            if (!running) {
                running = true;
                ioThread = new Thread(this::runLoop, "SocketIOThread");
                ioThread.start();
            }

        } else if ("socket.action.SEND".equals(action)) {
            String msg = intent.getStringExtra("msg");
            // A SEND without "msg" is ignored. A SEND before START just waits in the queue until a
            // thread connects.
            if (msg != null) sendQueue.add(msg);

        } else if ("socket.action.STOP".equals(action)) {
            // Closing the streams makes a blocked readLine or write fail with IOException, and the
            // catch then sees running false and breaks. The interrupt wakes a thread sleeping in
            // backoff.
            running = false;
            closeStreams();
            if (ioThread != null) ioThread.interrupt();
            ioThread = null;
            stopForeground(Service.STOP_FOREGROUND_REMOVE);
            stopSelf();
        }

        return START_STICKY;
    }

    private void runLoop() {
        // Delay before each reconnect. It doubles from 2000 to 4000, 8000 and 16000 ms and is then
        // capped at 30000 ms, and it resets to 2000 after a successful connect.
        long backoff = 2000L;

        while (running) {
            try {
                // Also true after closeStreams nulls the socket. A failing connect jumps to the
                // catch below.
                if (socket == null || socket.isClosed() || !socket.isConnected()) {
                    connect();
                    updateNotification("Conectado a " + host + ":" + port);
                    backoff = 2000L;
                }

                // Local copy, because STOP or onDestroy can null the field from the main thread.
                BufferedReader in = reader;
                if (in == null) throw new IOException("reader null");

                try {
                    // Blocks for at most 1000 ms because of setSoTimeout, so each pass reads at
                    // most one line before sending.
                    String msg = in.readLine();
                    // A null line means the peer closed the stream, which is handled like any
                    // other lost link.
                    if (msg == null) {
                        throw new IOException("EOF al leer");
                    }
                    broadcast("[RX] " + msg);
                } catch (SocketTimeoutException ignore) {
                    // nothing arrived within the read timeout; go on to send queued messages
                }

                String out;
                // A message leaves the queue only once written, so a lost link sends it again.
                while ((out = sendQueue.peek()) != null) {
                    BufferedWriter w = writer;
                    if (w == null) throw new IOException("writer null");
                    w.write(out);
                    w.write("\r\n");
                    w.flush();
                    sendQueue.poll();
                    broadcast("[TX] " + out);
                }

            } catch (IOException e) {

                // Every IOException lands here, including those caused by STOP closing the
                // streams.
                broadcast("[ERR] Conexión perdida: " + e.getMessage());
                closeStreams();

                // After a STOP the error is expected, so the loop exits without a reconnect
                // notice.
                if (!running) break;

                updateNotification("Reconectando a " + host + ":" + port + " …");
                try {
                    Thread.sleep(backoff);
                } catch (InterruptedException ignored) {
                    // An interrupt during the delay ends the loop.
                    break;
                }
                backoff = Math.min(backoff * 2, 30000L);
            }
        }

        closeStreams();
        broadcast("[STOPPED] Servicio detenido");
    }

    /**
     * Drops any previous link first, then connects with a 5-second timeout. It sets a 1-second
     * read timeout so runLoop can send between reads, and disables Nagle so short lines leave at
     * once.
     */
    public final void connect() throws IOException {
        closeStreams();
        socket = new Socket();
        socket.setTcpNoDelay(true);
        socket.setKeepAlive(true);
        socket.connect(new InetSocketAddress(host, port), 5000);
        socket.setSoTimeout(1000);
        reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        writer = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8));
    }

    /**
     * Each close has its own try, so one failure does not skip the rest. Nulling the fields makes
     * runLoop reconnect on its next pass.
     */
    public final void closeStreams() {
        try { if (reader != null) reader.close(); } catch (Exception e) {
        }
        try { if (writer != null) writer.close(); } catch (Exception e) {
        }
        try { if (socket != null) socket.close(); } catch (Exception e) {
        }
        reader = null;
        writer = null;
        socket = null;
    }

    private void broadcast(String payload) {
        Intent b = new Intent("socket.action.MSG");
        b.putExtra("payload", payload);
        // Restricts delivery to receivers in this app.
        b.setPackage(getPackageName());
        sendBroadcast(b);
    }

    public final Notification buildNotification(String text) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "socket_channel");
        builder.setContentTitle("Socket en ejecución");
        builder.setContentText(text);
        builder.setSmallIcon(android.R.drawable.stat_sys_data_bluetooth);
        // Ongoing, so the user cannot swipe the notification away.
        builder.setOngoing(true);
        return builder.build();
    }

    private void updateNotification(String text) {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Reuses id 1001, so this replaces the foreground notification's text rather than adding a
        // second one.
        nm.notify(1001, buildNotification(text));
    }

    @Override
    public final void onDestroy() {
        // Same teardown as STOP, for when the system destroys the service.
        running = false;
        closeStreams();
        if (ioThread != null) ioThread.interrupt();
        ioThread = null;
        super.onDestroy();
    }

    /**
     * Start-only service; binding is refused.
     */
    @Override public final IBinder onBind(Intent intent) { return null; }
}
