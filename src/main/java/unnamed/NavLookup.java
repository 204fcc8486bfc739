package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.crm.asabus.R;

/** Finds the NavController of the main screen's nav host. */
public final class NavLookup {

    private NavLookup() {
    }

    public static NavController find(FragmentActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main)).getNavController();
    }

    public static NavController find(View view) {
        return Navigation.findNavController(view);
    }
}
