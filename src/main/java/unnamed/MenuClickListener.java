package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.crm.asabus.ui.AdminMenuActivity;
import com.crm.asabus.ui.InitActivity;

/** AdminMenuActivity's buttons: 0 goes back into kiosk mode through the start screen, 1 opens settings. */
public final class MenuClickListener implements View.OnClickListener {

    public final AdminMenuActivity activity;
    public final int index;

    public MenuClickListener(AdminMenuActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            activity.startActivity(new Intent(activity, InitActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            activity.finish();
        } else {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
