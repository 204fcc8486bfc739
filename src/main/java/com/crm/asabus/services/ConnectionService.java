/*
 * Runs as a foreground service that follows the driver's selected vehicle and announces its
 * departure. On creation it restores the saved vehicle into VehiclesRepository, observes the
 * repository's selected vehicle, and repeats a ServiceTask every two minutes on a single-thread
 * scheduler. A refresh fetches the vehicle by id from the server and publishes it to the
 * repository only when its departure time or id differ. Accepting a changed vehicle posts a
 * notice, speaks it through text-to-speech, saves it to preferences and sets up to five minute
 * alarms that Alarm2Receiver turns back into PLAY_AUDIO starts here. Static methods give other
 * classes a way into the private steps.
 */
package com.crm.asabus.services;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.core.app.NotificationCompat;

import com.crm.asabus.R;
import com.crm.asabus.data.api.SinktecApiAdapter;
import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.repositories.VehiclesRepository;

import java.time.Instant;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.DateFormats;
import unnamed.PlaybackCompletionListener;
import unnamed.ServiceTask;
import unnamed.VehiclePrefs;
import unnamed.VehicleObserver;

@Keep
public class ConnectionService extends Service implements TextToSpeech.OnInitListener {
    // -------- Logging --------
    private static final String TAG = "CRM_CONNECTIONSERVICE";
    /**
     * Number of countdown alarms, one per minute from 5 down to 1; it matches the five clips in
     * audio_ids and the 1..5 range checked by Alarm2Receiver.
     */
    private static final int LIMIT_MINUTES = 5;
    // -------- TTS --------
    private TextToSpeech tts;
    /**
     * Set in onInit; until the engine reports SUCCESS, speak only logs.
     */
    private boolean hasTtsInstalled;
    // -------- Recursos de audio --------
    private final int[] audio_ids = {
            R.raw.salida_1, R.raw.salida_2,
            R.raw.salida_3, R.raw.salida_4,
            R.raw.salida_5
    };
    // -------- Datos y lógica --------
    private VehiclesRepository vehiclesRepository;
    /**
     * One thread, so the periodic refresh and the one-off immediate-departure task never run at
     * the same time.
     */
    private ScheduledExecutorService mainScheduler;
    private VehicleObserver vehicleObserver;
    /**
     * Starts as the placeholder, so the first real vehicle always compares as different and gets
     * accepted.
     */
    private Vehicle selectedVehicle = Vehicle.getDefaultVehicle();
    // -------- Notificaciones y canales --------
    private NotificationManager serviceNotificationManager;
    private static final String CHANNEL_ID = "Asabus_Main_Channel";
    private static final String NAME_CHANNEL_ID = "Transvia Main Channel";
    private static final int NOTIFICATION_ID = 1;
    // Departure notices keep their own ID, so they don't replace the service's notification.
    private static final int NOTICE_ID = 2;
    private String mensajeHoraProgramada;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        this.mensajeHoraProgramada = getResources().getString(R.string.def_programmed_hour);
        // The first periodic task runs one minute after creation, then two minutes after each run
        // ends.
        this.mainScheduler = Executors.newSingleThreadScheduledExecutor();
        // Initialisation is asynchronous and finishes in onInit.
        this.tts = new TextToSpeech(this, this);
        this.vehiclesRepository = VehiclesRepository.getInstance();
        final Vehicle savedVehicle = VehiclePrefs.loadSaved(this);
        vehiclesRepository.setSelectedVehicleFromService(savedVehicle);
        this.vehicleObserver = new VehicleObserver(0, this);
        // observeForever keeps observing with no lifecycle owner, so onDestroy must remove this
        // observer.
        this.vehiclesRepository.getSelectedVehicleMutable().observeForever(this.vehicleObserver);
        mainScheduler.scheduleWithFixedDelay(
                new ServiceTask(this, 1),
                1, 2, TimeUnit.MINUTES);
    }

    // Selecciona el vehículo bajo demanda
    private void acceptSelectedVehicle(Vehicle v) {
        Log.i(TAG, "VEHICULO NUEVO SELECCIONADO: " + v);
        Log.i(TAG, "VEHICULO ACTUAL SELECCIONADO: " + this.selectedVehicle);
        // Only a new departure time or id counts as a change, so a vehicle differing only in placa
        // is ignored.
        if (this.selectedVehicle.compareTo(v) != 0) {
            Log.i(TAG, "VEHICULO ACEPTADO: " + v);
            sendNotification(getResources().getString(
                    R.string.msg_departure_hour,
                    v.getPlaca(),
                    DateFormats.HOUR_FORMATTER
                            .format(Instant.ofEpochSecond(v.getSalida()))));
            // The spoken text drops the first four characters of the plate, e.g. "ZZZ-000" is read
            // as "000"; a plate shorter than four characters throws
            // StringIndexOutOfBoundsException.
            speak(getResources().getString(
                    R.string.msg_departure_hour,
                    v.getPlaca().substring(4),
                    DateFormats.HOUR_FORMATTER
                            .format(Instant.ofEpochSecond(v.getSalida()))));
            this.selectedVehicle = v;
            // Guardar el vehículo seleccionado en SharedPreferences
            Log.i("CRM_SHAREDPREFERENCEUTIL", "GUARDANDO VEHICULO: " + v);
            // The placeholder is never saved, so a stored vehicle is always a real one.
            if (!v.isDefault()) {
                SharedPreferences.Editor editor = getSharedPreferences("asabus_preferences", MODE_PRIVATE).edit();
                editor.putString("selected_vehicle", VehiclePrefs.jsonMapper.toJson(v));
                editor.apply();
            }
            // Runs after selectedVehicle is replaced, so the alarms follow the accepted vehicle.
            setVoiceAlarms(this.selectedVehicle);
        }
    }

    // Consultar el vehículo a la API
    private Vehicle updateVehicleFromApi() {
        Log.i(TAG, "VEHICULO PREVIO: " + this.selectedVehicle);
        if (!this.selectedVehicle.isDefault()) {
            Log.i(TAG, "TRY GET TO SERVER");
            // execute() blocks until the server answers, so this must not run on the main thread.
            Call<Vehicle> call = SinktecApiAdapter.getApiService().getVehicle(this.selectedVehicle.getId());
            try {
                // A failed call, a non-2xx status, a null body or any exception all fall through
                // to returning the current vehicle, which the caller then sees as unchanged.
                Response<Vehicle> response = call.execute();
                if (response.raw().isSuccessful()) {
                    Vehicle newVehicle = response.body();
                    if (newVehicle != null)
                        return newVehicle;
                }
            } catch (Exception e) {
            }
        }
        return this.selectedVehicle;
    }

    private void evaluateVehicleForRepository(Vehicle v) {
        Log.i(TAG, "VEHICULO RETORNADO POR LA API: " + v);
        // Only publishes to the repository; selectedVehicle itself is replaced only in
        // acceptSelectedVehicle.
        if (this.selectedVehicle.compareTo(v) != 0) {
            this.vehiclesRepository.setSelectedVehicleFromService(v);
        }
    }

    static public void refreshVehicleFromApi(ConnectionService cs) {
        cs.runScheduledRefresh();
    }

    private void runScheduledRefresh() {
        // Catching here stops an exception from ending the fixed-delay schedule, since a task that
        // throws gets no further runs.
        try {
            Vehicle updatedVehicle = updateVehicleFromApi();
            evaluateVehicleForRepository(updatedVehicle);
        } catch (Exception e) {
            Log.e(TAG, "Error en ciclo del scheduler", e);
        }
    }

    // Notificaciones
    private void sendNotification(String message) {
        if (!canPostNotifications()) {
            return;
        }
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setSmallIcon(R.drawable.ic_marcador_base_main);
        builder.setContentTitle(mensajeHoraProgramada);
        builder.setContentText(message);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setAutoCancel(true);
        if (this.serviceNotificationManager != null) {
            // Uses NOTICE_ID, so each new notice replaces the previous one.
            // serviceNotificationManager is null until onStartCommand has built the main
            // notification, and notices before that are not posted.
            this.serviceNotificationManager.notify(NOTICE_ID, builder.build());
        }
    }

    private Notification createMainNotification() {
        // Crear canal
        createNotificationChannel();
        // Crear notificación principal
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setContentTitle("Transvia: Servicio activo");
        builder.setContentText("Actualizando vehículo en segundo plano");
        builder.setSmallIcon(R.drawable.ic_marcador_base_main);
        builder.setOngoing(true);
        builder.setPriority(NotificationCompat.PRIORITY_LOW);

        // Android 12+: mostrar la notificación del servicio en primer plano de inmediato
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Without this, Android 12+ may hold back showing a foreground service's notification
            // for a few seconds.
            builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
        }
        // Retornar notificación construida con Builder
        return builder.build();
    }

    private void createNotificationChannel() {
        // Punto de entradaa para las notificaciones de esta aplicación
        final NotificationChannel serviceChannel = new NotificationChannel(
                CHANNEL_ID,
                NAME_CHANNEL_ID,
                NotificationManager.IMPORTANCE_LOW);
        // Creating a channel whose ID already exists only updates its name and description, so
        // this can run on every onStartCommand.
        serviceNotificationManager = getSystemService(NotificationManager.class);
        if (serviceNotificationManager != null) {
            serviceNotificationManager.createNotificationChannel(serviceChannel);
        }
    }

    private boolean canPostNotifications() {
        // Below Android 13 posting notifications needs no runtime permission.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED;
    }

    // audio alarms, audio y alarmas
    private void setVoiceAlarms(Vehicle vehicle) {
        final AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Seconds left until departure; negative once the departure has passed, as it always is
        // for the placeholder with salida -1.
        final int secondsUntilDeparture = (int) (vehicle.getSalida() - Instant.now().getEpochSecond());
        // The earlier vehicle's minute alarms go first, so none of them fires for this departure.
        for (int index = LIMIT_MINUTES; index > 0; index--) {
            // The Intent has no extras, but PendingIntent matching ignores extras, so this matches
            // the alarms set below with the same request code.
            alarmManager.cancel(PendingIntent.getBroadcast(this, 2000 + index,
                    new Intent(this, Alarm2Receiver.class), PendingIntent.FLAG_IMMUTABLE));
        }
        if (secondsUntilDeparture >= 0) {
            // With under a minute left no minute alarm could fire, so a single ServiceTask runs in
            // five seconds instead.
            if (secondsUntilDeparture < 60) {
                // falta menos de 1 minuto
                mainScheduler.schedule(
                        new ServiceTask(this, 0),
                        5, TimeUnit.SECONDS);
            } else {
                // >= 1 minuto
                for (int index = LIMIT_MINUTES; index > 0; index--) {
                    // For 200 seconds left: indexes 5 and 4 give -100 s and -40 s and are skipped,
                    // index 3 fires after 20 s (180 s before departure), index 2 after 80 s and
                    // index 1 after 140 s.
                    final long alarmMillis = (secondsUntilDeparture - 60 * index) * 1000L;
                    final long alarmTime = System.currentTimeMillis() + alarmMillis;
                    final Intent intent = new Intent(this, Alarm2Receiver.class);
                    intent.putExtra("minute_index", index);
                    // Each request code always carries the same minute_index, so reusing an
                    // existing PendingIntent still delivers the right extra.
                    final PendingIntent pendingIntent = PendingIntent.getBroadcast(
                            this, 2000 + index, intent,
                            PendingIntent.FLAG_IMMUTABLE);
                    if (alarmMillis >= 0)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager.canScheduleExactAlarms()) {
                            alarmManager.setExactAndAllowWhileIdle(
                                    AlarmManager.RTC_WAKEUP,
                                    alarmTime,
                                    pendingIntent
                            );
                        } else {
                            alarmManager.setAndAllowWhileIdle(
                                    AlarmManager.RTC_WAKEUP,
                                    alarmTime,
                                    pendingIntent
                            );
                        }
                }
            }
        }
    }

    // audio utilities
    private void speak(String message) {
        Log.i(TAG, "SPEAK: " + message);
        // QUEUE_FLUSH drops any speech still queued, so the newest message wins.
        if (this.tts != null && this.hasTtsInstalled)
            this.tts.speak(message, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    private static void stopAndReleasePlayer(MediaPlayer mp) {
        mp.stop();
        // A released player can't be used again.
        mp.release();
    }

    public static void releasePlayer(MediaPlayer mp) {
        stopAndReleasePlayer(mp);
    }

    public static void announceImmediateDeparture(ConnectionService cs) {
        cs.speakImmediateDeparture();
    }

    private void speakImmediateDeparture() {
        speak(getString(R.string.msg_inmediatly_departure));
    }

    @Override
    public void onInit(int status) {
        // A failed or missing engine leaves hasTtsInstalled false, and speak then stays silent.
        this.hasTtsInstalled = (status == TextToSpeech.SUCCESS);
        if (this.hasTtsInstalled) {
            // Speaks in the device's first configured locale.
            this.tts.setLanguage(getResources().getConfiguration().getLocales().get(0));
        }
    }

    private void playAudio(final int index) {
        // Index 1 plays salida_1 and index 5 plays salida_5; anything outside 1..5 is ignored.
        if (index < 1 || index > this.audio_ids.length)
            return;
        Log.i(TAG, "PLAY_AUDIO: " + index);
        try {
            // create returns null when the clip can't be prepared, so nothing is played then.
            final MediaPlayer mp = MediaPlayer.create(this, this.audio_ids[index - 1]);
            if (mp != null) {
                mp.setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build());
                // Holds a partial wake lock so the CPU stays awake until playback ends.
                mp.setWakeMode(this, android.os.PowerManager.PARTIAL_WAKE_LOCK);
                mp.setOnCompletionListener(new PlaybackCompletionListener());
                mp.start();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error reproduciendo audio", e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY restarts can deliver a null intent, hence the null check.
        if (intent != null && ACTION_PLAY_AUDIO.equals(intent.getAction())) {
            final int index = intent.getIntExtra(EXTRA_AUDIO_INDEX, -1);
            playAudio(index);
        }

        // startForeground runs on every start, including PLAY_AUDIO starts from Alarm2Receiver's
        // startForegroundService call, which require it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // FOREGROUND_SERVICE_TYPE_MANIFEST uses the service types declared in the manifest.
            startForeground(NOTIFICATION_ID, createMainNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
        } else {
            startForeground(NOTIFICATION_ID, createMainNotification());
        }

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
            this.tts = null;
        }
        // Without this the repository would keep the observer and this service reachable after
        // destruction.
        this.vehiclesRepository.getSelectedVehicleMutable().removeObserver(this.vehicleObserver);
        if (this.mainScheduler != null && !this.mainScheduler.isShutdown()) {
            // shutdownNow drops pending tasks such as the five-second immediate-departure task and
            // interrupts a running one.
            this.mainScheduler.shutdownNow();
        }
        super.onDestroy();
    }

    public static final String ACTION_PLAY_AUDIO = "com.crm.asabus.ACTION_PLAY_AUDIO";
    public static final String EXTRA_AUDIO_INDEX = "audio_index";

    /**
     * Entry point for other classes; runs the same change check as any other vehicle update.
     */
    public static void selectVehicle(final ConnectionService service, final Vehicle newVehicle) {
        service.acceptSelectedVehicle(newVehicle);
    }
}
