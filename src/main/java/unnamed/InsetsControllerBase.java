package unnamed;

import android.view.Window;

/** Insets controller chosen by InitActivity by platform level. */
public final class InsetsControllerBase extends InsetsController {

    public InsetsControllerBase(Window window, DecorViewHolder holder) {
        super(window, holder);
    }
}
