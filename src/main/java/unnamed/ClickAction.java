package unnamed;

import android.view.View;

import androidx.navigation.Navigation;

import com.crm.asabus.R;

/** Kind 3: the QR screen's button back to the code screen. */
public final class ClickAction implements View.OnClickListener {

    public final int kind;
    public final BaseFragment fragment;

    public ClickAction(int kind, BaseFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Navigation.findNavController(view).navigate(R.id.nav_code);
    }
}
