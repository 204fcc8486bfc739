/*
 * Receives the minute-by-minute departure alarms that ConnectionService schedules, with a
 * minute_index from 1 to 5. For each alarm it asks ConnectionService, started in the foreground,
 * to play the matching audio clip, then posts a notification saying how many minutes are left. It
 * makes sure its alarm channel exists before posting. On Android 13 and later, without
 * notification permission, it does nothing at all, not even the audio.
 */
package com.crm.asabus.services;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.os.Build;

import androidx.annotation.Keep;
import androidx.core.app.NotificationCompat;

import com.crm.asabus.R;


@Keep
public class Alarm2Receiver extends BroadcastReceiver {

    private static final String CHANNEL_NAME = "Alarmas de Transvia";
    private static final String CHANNEL_ID = "AsabusAlarmChannel";

    // Crear canal de notificación con la configuración más agresiva posible
    private void createAlarmChannel(NotificationManager notificationManager) {
        // A channel's sound and importance can't be changed once created, so an existing channel
        // is reused as is.
        if (notificationManager == null || notificationManager.getNotificationChannel(CHANNEL_ID) != null) {
            // Si el manager es nulo o el canal ya existe, no hacer nada.
            return;
        }
        final NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        final AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();

        channel.setDescription("Alarma de salidas Transvia");
        channel.enableVibration(true);
        // A null sound keeps the channel silent; the spoken clip comes from the service's
        // MediaPlayer instead.
        channel.setSound(null, audioAttributes);
        notificationManager.createNotificationChannel(channel);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        final int index = intent.getIntExtra("minute_index", -1);

        // Matches the five alarms set by ConnectionService.setVoiceAlarms; a missing extra gives
        // -1 and is dropped here.
        if (index < 1 || index > 5) {
            return;
        }

        final NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        createAlarmChannel(notificationManager);

        // Enviar la orden al servicio para que reproduzca el sonido.
        final Intent audioIntent = new Intent(context, ConnectionService.class);
        // Must equal ConnectionService.ACTION_PLAY_AUDIO and "audio_index" its EXTRA_AUDIO_INDEX,
        // or onStartCommand skips playback.
        audioIntent.setAction("com.crm.asabus.ACTION_PLAY_AUDIO");
        audioIntent.putExtra("audio_index", index);
        // A service started this way must call startForeground soon after, and
        // ConnectionService.onStartCommand does so on every start.
        context.startForegroundService(audioIntent);
        // For index 3 this gives ID 2003 and the text "Le quedan 3 minutos".
        final int NOTIFICATION_ID = 2000 + index; // ID único para que no se sobrescriban
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        builder.setSmallIcon(R.drawable.ic_marcador_base_main); // Usa un icono adecuado para alarma
        builder.setContentTitle("Salida programada");
        builder.setContentText("Le quedan " + index + " minutos");
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setCategory(NotificationCompat.CATEGORY_ALARM);
        builder.setAutoCancel(true);
        final Notification notification = builder.build();
        if (notificationManager != null) {
            notificationManager.notify(NOTIFICATION_ID, notification);
        }
    }
}
