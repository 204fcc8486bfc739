package unnamed;

import android.view.View;

/** View lookup used by the screens' bindings; null when the id is absent. */
public final class ViewBinder {

    private ViewBinder() {
    }

    public static <T extends View> T findChild(View root, int id) {
        return root.findViewById(id);
    }
}
