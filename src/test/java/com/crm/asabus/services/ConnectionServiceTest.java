package com.crm.asabus.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.crm.asabus.ApiStub;
import com.crm.asabus.R;
import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.repositories.VehiclesRepository;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import unnamed.VehiclePrefs;

@RunWith(RobolectricTestRunner.class)
public class ConnectionServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ConnectionService start() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ConnectionService service = Robolectric.buildService(ConnectionService.class).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    private String lastNotificationText() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification last = null;
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            last = n;
        }
        return String.valueOf(last.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void aNewVehicleIsAnnouncedSavedAndGetsItsAlarmsAndTheRefreshTakesTheServersChange() throws Exception {
        ApiStub.start();
        ConnectionService service = start();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
        long salida = Instant.now().getEpochSecond() + 400;
        Vehicle vehicle = new Vehicle("BUS101", "ABC-101", 7, "A", salida, "A", false);
        VehiclesRepository.getInstance().setSelectedVehicle(vehicle);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(lastNotificationText(), lastNotificationText().startsWith("Unidad ABC-101, su hora de salida es "));
        assertTrue(tts.getLastSpokenText(), tts.getLastSpokenText().startsWith("Unidad 101, su hora de salida es "));
        assertEquals(salida, VehiclePrefs.loadSaved(app).getSalida());
        assertEquals(5, shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().size());

        // The server knows BUS101 with another departure: the refresh takes it.
        ConnectionService.refreshVehicleFromApi(service);
        ApiStub.idleUntil(() -> VehiclesRepository.getInstance().getSelectedVehicleMutable().getValue().getSalida() != salida);
        assertEquals(1766656800L, VehiclePrefs.loadSaved(app).getSalida());
        // That departure has passed: none of the first departure's minute alarms is left.
        assertEquals(0, shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().size());

        // Unchanged on the server: nothing is announced again.
        String spoken = tts.getLastSpokenText();
        int notifications = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size();
        ConnectionService.refreshVehicleFromApi(service);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(spoken, tts.getLastSpokenText());
        assertEquals(notifications, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    @Test
    public void theAlarmPlaysItsMinutesClipAndASavedVehicleIsRestored() {
        Vehicle saved = new Vehicle("BUS201", "XYZ-201", 8, "B", 1766000000L, "B", false);
        app.getSharedPreferences("asabus_preferences", 0).edit()
                .putString("selected_vehicle", VehiclePrefs.jsonMapper.toJson(saved)).commit();
        ConnectionService service = start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1766000000L, VehiclesRepository.getInstance().getSelectedVehicleMutable().getValue().getSalida());

        new Alarm2Receiver().onReceive(app, new Intent(app, Alarm2Receiver.class).putExtra("minute_index", 3));
        Intent play = shadowOf(app).getNextStartedService();
        assertEquals(ConnectionService.ACTION_PLAY_AUDIO, play.getAction());
        assertEquals(3, play.getIntExtra(ConnectionService.EXTRA_AUDIO_INDEX, -1));
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
        service.onStartCommand(play, 0, 2);
        assertEquals(1, played.size());
        assertEquals(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.salida_3), played.get(0));
        assertTrue(ShadowLog.getLogsForTag("CRM_CONNECTIONSERVICE").stream().anyMatch(l -> l.msg.equals("PLAY_AUDIO: 3")));
        assertTrue(ShadowLog.getLogsForTag("CRM_CONNECTIONSERVICE").stream().noneMatch(l -> l.msg.startsWith("Error reproduciendo")));
    }
}
