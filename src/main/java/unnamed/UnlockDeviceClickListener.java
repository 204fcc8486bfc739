/*
 * Handles a click on the unlock dialog. It checks the typed password, gathers the device identity
 * and app version, and sends an unlock request; ResponseHandler handles the reply asynchronously.
 * The install id is made on first use and stored in preferences, so later requests reuse it. A
 * missing Android id or app version falls back to "unknown".
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.crm.asabus.R;
import com.crm.asabus.data.api.SinktecApiAdapter;
import com.crm.asabus.data.model.UnlockDeviceRequest;
import com.crm.asabus.ui.MainActivity;

import java.util.UUID;

public final class UnlockDeviceClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public final EditText text;
    public UnlockDeviceClickListener(AlertDialog dialog, EditText input, MainActivity activity) {
        this.activity = activity;
        this.text = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Because of the trim, spaces around the password are never sent.
        String password = text.getText().toString().trim();
        // An empty or whitespace-only entry shows the hint as an error on the field, and no
        // request is sent.
        if (password.isEmpty()) {
            this.text.setError(activity.getString(R.string.unlock_dialog_hint));
            return;
        }
        
        String androidId = Settings.Secure.getString(this.activity.getContentResolver(), 
                Settings.Secure.ANDROID_ID);
        // A random install id is created once and kept in the preferences
        String deviceInstallId = activity.getSharedPreferences("asabus_preferences", Context.MODE_PRIVATE).getString("device_install_id", null);
        // A blank stored value counts as missing, so a saved "  " is replaced by a new random
        // UUID.
        if (deviceInstallId == null || deviceInstallId.trim().isEmpty()) {
            deviceInstallId = UUID.randomUUID().toString();
            activity.getSharedPreferences("asabus_preferences", Context.MODE_PRIVATE).edit().putString("device_install_id", deviceInstallId).apply();
        }
        // Stays "unknown" if the package lookup throws, since the catch swallows the exception.
        String appVersion = "unknown";
        try {
            PackageInfo packageInfo;
            // API 33 and above use the overload taking a PackageInfoFlags value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageInfo = activity.getPackageManager().getPackageInfo(
                        activity.getPackageName(), PackageManager.PackageInfoFlags.of(0)
                );
            } else {
                packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            }
            appVersion = packageInfo.versionName;
        } catch (Exception e) {}
        
        // Argument order is password, device id ("unknown" when ANDROID_ID is null), install id,
        // then app version.
        UnlockDeviceRequest request = new UnlockDeviceRequest(password, 
                androidId != null ? androidId : "unknown", deviceInstallId, appVersion);
        
        // The call is asynchronous; ResponseHandler receives the activity and dialog to handle the result.
        SinktecApiAdapter.getApiService().activateDeviceUnlock(request).enqueue(new ResponseHandler(3, activity, dialog));
    }
}
