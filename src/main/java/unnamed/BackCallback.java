package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.Navigation;

import com.crm.asabus.R;
import com.crm.asabus.ui.MainActivity;

/**
 * Back on the main screen: closes an open drawer, else goes back in the navigation stack. On the
 * first destination it does nothing, so the driver cannot leave the main screen by back.
 */
public final class BackCallback extends OnBackPressedCallback {

    public final MainActivity activity;

    public BackCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).popBackStack();
        }
    }
}
