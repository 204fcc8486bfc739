package unnamed;

import android.view.View;
import android.widget.EditText;

import com.crm.asabus.R;
import com.crm.asabus.data.api.SinktecApiAdapter;
import com.crm.asabus.ui.fragments.CodeFragment;

/** The code screen's submit button: looks the typed vehicle code up; a blank code sends nothing. */
public final class CodeClickListener implements View.OnClickListener {

    public final CodeFragment fragment;
    public final EditText code;
    public final int kind;

    public CodeClickListener(CodeFragment fragment, EditText code, int kind) {
        this.fragment = fragment;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String text = code.getText().toString().trim();
        if (text.isEmpty()) {
            code.setError(fragment.getString(R.string.code_hint));
            return;
        }
        // Enabled again when the lookup fails.
        fragment.btnCode.setEnabled(false);
        SinktecApiAdapter.getApiService().getVehicle(text).enqueue(new FragmentAction(0, fragment));
    }
}
