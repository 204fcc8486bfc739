package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.crm.asabus.data.api.SinktecApiAdapter;
import com.crm.asabus.ui.InitActivity;
import com.crm.asabus.ui.MainActivity;

/**
 * InitActivity's start sequence (kind 11), run 4 s after onCreate and again after each step: EULA,
 * permissions, battery optimisation, location, exact alarms. Each check asks the user once; the
 * sequence goes on whether or not the user allowed it. Then the server is asked for the latest
 * version; MainActivity opens once the answer needs nothing more from the user.
 */
public final class TimeoutTask implements Runnable {

    public final int kind;
    public final InitActivity activity;

    public TimeoutTask(int kind, InitActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Next check to run: 0 permissions, 1 battery, 2 location, 3 exact alarms, 4 done. */
    public int step = 0;

    @Override
    public void run() {
        InitActivity a = activity;
        if (a.isFinishing() || a.started) {
            return;
        }
        if (!a.accepted || !a.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            a.handler.postDelayed(this, 1000L);
            return;
        }
        while (step < 4) {
            int current = step++;
            a.progressBar.setProgress(current * 20 + 10);
            if (current == 0) {
                a.permissionsGranted = true;
                for (String permission : a.permissions) {
                    if (ContextCompat.checkSelfPermission(a, permission) != 0) {
                        a.permissionsGranted = false;
                    }
                }
                if (!a.permissionsGranted) {
                    a.permissionsRequested = true;
                    a.activityResultLauncher.launch(a.permissions.toArray(new String[0]));
                    return;
                }
            } else if (current == 1 && !a.batteryUnrestricted) {
                a.batteryRequested = true;
                ask(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                        Uri.parse("package:" + a.getPackageName())));
                return;
            } else if (current == 2 && !a.locationEnabled) {
                a.locationRequested = true;
                ask(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return;
            } else if (current == 3 && !a.exactAlarmAllowed) {
                a.exactAlarmRequested = true;
                ask(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                        Uri.parse("package:" + a.getPackageName())));
                return;
            }
        }
        a.progressBar.setProgress(100);
        a.setupDone = true;
        if (!a.updateCheckStarted) {
            a.updateCheckStarted = true;
            a.updateCheckRunning = true;
            SinktecApiAdapter.getApiService().checkForUpdate().enqueue(new ResponseHandler(0, a, null));
        }
        // A differing version leaves the check running until the dialog is answered.
        if (a.updateCheckRunning && !a.upToDate && !a.updateHandled) {
            a.handler.postDelayed(this, 500L);
            return;
        }
        a.started = true;
        // MainActivity locks the device into kiosk mode when the app is device owner.
        a.startActivity(new Intent(a, MainActivity.class).putExtra("enableKiosk", true));
        a.finish();
    }

    /** Opens a system settings screen; the sequence goes on when the user comes back. */
    private void ask(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            // No screen for this setting on the device.
        }
        activity.handler.postDelayed(this, 1000L);
    }
}
