package unnamed;

import android.view.View;

/** View lookup used by the screens' bindings; null when the id is absent. */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
