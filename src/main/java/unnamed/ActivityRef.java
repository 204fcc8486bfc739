package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's AppCompat activity: its next result request code, back dispatcher, view model owner
 * and up navigation under the app's names.
 */
public class ActivityRef extends AppCompatActivity implements ModelOwner {

    public final AtomicInteger nextRequestCode = new AtomicInteger();

    public final OnBackPressedDispatcher getBackDispatcher() {
        return getOnBackPressedDispatcher();
    }

    @Override
    public ViewModelProvider.Factory getDefaultFactory() {
        return getDefaultViewModelProviderFactory();
    }

    @Override
    public CreationExtras getDefaultExtras() {
        return getDefaultViewModelCreationExtras();
    }

    /** Up navigation; screens with a navigation graph override it. */
    public boolean navigateUp() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return navigateUp();
    }
}
