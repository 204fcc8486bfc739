package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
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
        if (activity.isFinishing() || activity.started) {
            return;
        }
        if (!activity.accepted || !activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            activity.handler.postDelayed(this, 1000L);
            return;
        }
        while (step < 4) {
            int current = step++;
            activity.progressBar.setProgress(current * 20 + 10);
            if (current == 0) {
                activity.permissionsGranted = true;
                for (String permission : activity.permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        activity.permissionsGranted = false;
                    }
                }
                if (!activity.permissionsGranted) {
                    activity.permissionsRequested = true;
                    activity.activityResultLauncher.launch(activity.permissions.toArray(new String[0]));
                    return;
                }
            } else if (current == 1 && !activity.batteryUnrestricted) {
                activity.batteryRequested = true;
                ask(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                        Uri.parse("package:" + activity.getPackageName())));
                return;
            } else if (current == 2 && !activity.locationEnabled) {
                activity.locationRequested = true;
                ask(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return;
            } else if (current == 3 && !activity.exactAlarmAllowed) {
                activity.exactAlarmRequested = true;
                ask(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                        Uri.parse("package:" + activity.getPackageName())));
                return;
            }
        }
        activity.progressBar.setProgress(100);
        activity.setupDone = true;
        if (!activity.updateCheckStarted) {
            activity.updateCheckStarted = true;
            activity.updateCheckRunning = true;
            SinktecApiAdapter.getApiService().checkForUpdate().enqueue(new ResponseHandler(0, activity, null));
        }
        // A differing version leaves the check running until the dialog is answered.
        if (activity.updateCheckRunning && !activity.upToDate && !activity.updateHandled) {
            activity.handler.postDelayed(this, 500L);
            return;
        }
        activity.started = true;
        // MainActivity locks the device into kiosk mode when the app is device owner.
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("enableKiosk", true));
        activity.finish();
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
