package unnamed;

import androidx.activity.OnBackPressedCallback;

/** Back handler that, while enabled, consumes the back press so the start screen cannot be left. */
public final class BackPressCallback extends OnBackPressedCallback {

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
