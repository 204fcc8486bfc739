package com.crm.asabus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.crm.asabus.ApiStub;

import com.crm.asabus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


@RunWith(RobolectricTestRunner.class)
public class InitActivityTest {

    @Test
    public void showsEulaUntilAcceptedAndKeepsTheAcceptance() {
        ActivityController<InitActivity> controller = Robolectric.buildActivity(InitActivity.class).setup();
        InitActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_eula).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_wait).getVisibility());

        activity.findViewById(R.id.button).performClick();

        assertEquals(View.GONE, activity.findViewById(R.id.layout_eula).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_wait).getVisibility());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity.deviceContext).getBoolean("accepted", false));
        controller.pause().stop().destroy();

        InitActivity again = Robolectric.buildActivity(InitActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.layout_eula).getVisibility());
    }

    @Test
    public void afterTheChecksOffersTheNewVersionThenOpensTheMainScreen() throws Exception {
        ApiStub.start();
        Application app = RuntimeEnvironment.getApplication();
        for (String permission : new String[]{"CAMERA", "INTERNET", "ACCESS_COARSE_LOCATION", "ACCESS_FINE_LOCATION",
                "ACCESS_WIFI_STATE", "ACCESS_NETWORK_STATE", "FOREGROUND_SERVICE", "POST_NOTIFICATIONS",
                "FOREGROUND_SERVICE_LOCATION", "FOREGROUND_SERVICE_DATA_SYNC"}) {
            shadowOf(app).grantPermissions("android.permission." + permission);
        }
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        PreferenceManager.getDefaultSharedPreferences(app.createDeviceProtectedStorageContext()).edit().putBoolean("accepted", true).commit();

        InitActivity activity = Robolectric.buildActivity(InitActivity.class).setup().get();
        ApiStub.idleUntil(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return ShadowDialog.getLatestDialog() != null;
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Nueva actualización disponible", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("Actualizar", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
