/*
 * Receives device-admin state changes and logs and toasts each activation or deactivation. When
 * the user asks to turn admin off, it returns a warning that Android shows in the confirmation,
 * saying this could turn off kiosk mode.
 */
package com.crm.asabus.services;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

public class MyDeviceAdminReceiver extends DeviceAdminReceiver {

    @Override
    public final void onEnabled(final Context context, Intent intent) {
        Log.i("CRM_DeviceAdmin", "Administración del dispositivo ACTIVADA");
        Toast.makeText(context, "Administración activada", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onDisabled(final Context context, Intent intent) {
        Log.i("CRM_DeviceAdmin", "Administración del dispositivo DESACTIVADA");
        Toast.makeText(context, "Administración desactivada", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final CharSequence onDisableRequested(final Context context, Intent intent) {
        Log.w("CRM_DeviceAdmin", "Se solicitó desactivar administración");
        return "Desactivar administración podría desactivar el modo kiosco.";
    }
}
