package unnamed;

import android.view.Window;

/** Insets controller chosen by InitActivity by platform level. */
public final class InsetsControllerApi30 extends InsetsController {

    public InsetsControllerApi30(Window window, DecorViewHolder holder) {
        super(window, holder);
    }
}
