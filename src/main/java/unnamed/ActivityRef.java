package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's AppCompat activity: its next result request code and up navigation under the app's
 * name.
 */
public class ActivityRef extends AppCompatActivity {

    public final AtomicInteger nextRequestCode = new AtomicInteger();

    /** Up navigation; screens with a navigation graph override it. */
    public boolean navigateUp() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return navigateUp();
    }
}
