package unnamed;

import android.preference.PreferenceManager;
import android.view.View;

import com.crm.asabus.ui.InitActivity;

/** Click handlers of InitActivity by kind; 1 is the EULA button, which keeps the acceptance. */
public final class InitClickListener implements View.OnClickListener {

    public final int kind;
    public final InitActivity activity;

    public InitClickListener(int kind, InitActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.accepted = true;
        PreferenceManager.getDefaultSharedPreferences(activity.deviceContext).edit().putBoolean("accepted", true).apply();
        activity.updateVisibility();
    }
}
