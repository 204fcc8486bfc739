/*
 * Handles a click on one of two dialogs, with the stored target and data cast according to
 * position. Position 0 opens the update's download URL with a view intent and, for a non-mandatory
 * update, marks the update as handled on the activity. Any other position checks the typed
 * password. A match leaves kiosk mode, lifts device-owner restrictions where possible and moves to
 * the admin menu. A mismatch only shows a toast.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.UserManager;
import android.widget.EditText;
import android.widget.Toast;

import com.crm.asabus.data.model.UpdateResponse;
import com.crm.asabus.services.MyDeviceAdminReceiver;
import com.crm.asabus.ui.AdminMenuActivity;
import com.crm.asabus.ui.InitActivity;
import com.crm.asabus.ui.MainActivity;

/**
 * Click listener for two dialogs, selected by {@code position}:
 * <ul>
 * <li>{@code position} 0 → holds an {@code UpdateResponse} (update dialog in InitActivity).</li>
 * <li>any other {@code position} → holds an {@code EditText} (admin-password dialog in MainActivity).</li>
 * </ul>
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int position;
    public final ActivityRef target;
    public final Object data;

    public DialogClickListener(ActivityRef target, Object data, int i) {
        this.position = i;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (position) {
            case 0: {
                InitActivity activity = (InitActivity) target;
                UpdateResponse update = (UpdateResponse) data;
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update.getDownloadUrl())));
                // Mandatory updates leave updateHandled untouched.
                if (!update.isMandatory()) activity.updateHandled = true;
                return;
            }
            default: {
                MainActivity activity = (MainActivity) target;
                EditText field = (EditText) data;
                // The entered text is compared exactly and case-sensitively with a fixed string.
                if (field.getText().toString().equals("<admin-password>")) {
                    // Desactivar kiosco y volver al menú admin
                    activity.kioskEnabled = false;
                    // Any exception from stopLockTask is swallowed so the rest of the exit path
                    // still runs.
                    try {
                        activity.stopLockTask();
                    } catch (Exception ignored) {
                    }
                    // Limpiar restricciones Device Owner
                    DevicePolicyManager dpm = (DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
                    // Restrictions are cleared through DevicePolicyManager only when the service
                    // is available and the app is device owner. restrictionsActive becomes false
                    // on both branches.
                    if (dpm != null && activity.isDeviceOwner()) {
                        ComponentName admin = new ComponentName(activity, MyDeviceAdminReceiver.class);
                        dpm.clearUserRestriction(admin, UserManager.DISALLOW_ADJUST_VOLUME);
                        dpm.clearUserRestriction(admin, UserManager.DISALLOW_CONFIG_WIFI);
                        dpm.clearUserRestriction(admin, UserManager.DISALLOW_FACTORY_RESET);
                        dpm.clearUserRestriction(admin, UserManager.DISALLOW_ADD_USER);
                        dpm.clearUserRestriction(admin, UserManager.DISALLOW_AIRPLANE_MODE);
                        dpm.clearUserRestriction(admin, UserManager.DISALLOW_APPS_CONTROL);
                        activity.restrictionsActive = false;
                    } else {
                        activity.restrictionsActive = false;
                    }
                    // Starting the admin menu before calling finish means MainActivity is removed
                    // once the new activity is launched.
                    activity.startActivity(new Intent(activity, AdminMenuActivity.class));
                    activity.finish();
                } else {
                    Toast.makeText(activity, "Contraseña incorrecta", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
