package unnamed;

import android.view.View;

import androidx.navigation.Navigation;

import com.crm.asabus.R;

/** Kind 0: the code screen's button to the QR scanner. */
public final class FabClickListener implements View.OnClickListener {

    public final int kind;
    public final BaseFragment fragment;

    public FabClickListener(int kind, BaseFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Navigation.findNavController(view).navigate(R.id.nav_qr_scanner);
    }
}
