package unnamed;

import android.view.View;

import com.crm.asabus.ui.fragments.MapFragment;

/** Kind 1: the map's menu button shows or hides the five vehicle buttons. */
public final class SharedClickListener implements View.OnClickListener {

    public final MapFragment fragment;
    public final View[] buttons;
    public final int kind;

    public SharedClickListener(MapFragment fragment, View[] buttons, int kind) {
        this.fragment = fragment;
        this.buttons = buttons;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.menuExpanded = !fragment.menuExpanded;
        for (View button : buttons) {
            button.setVisibility(fragment.menuExpanded ? View.VISIBLE : View.GONE);
        }
    }
}
