package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Hides the system bars for kiosk mode, handing on to WindowInsetsControllerCompat. */
public abstract class InsetsController {

    public final WindowInsetsControllerCompat controller;

    protected InsetsController(Window window, DecorViewHolder holder) {
        controller = WindowCompat.getInsetsController(window, holder.view);
    }

    public void hideSystemBars() {
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    public void enableImmersiveBehavior() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
