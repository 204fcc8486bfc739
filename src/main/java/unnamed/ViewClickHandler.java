package unnamed;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.crm.asabus.R;
import com.crm.asabus.ui.MainActivity;

/** Kind 2: a tap on the main screen's plate text opens the admin password dialog. */
public final class ViewClickHandler implements View.OnClickListener {

    public final int kind;
    public final MainActivity activity;

    public ViewClickHandler(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EditText password = new EditText(activity);
        password.setHint(R.string.unlock_dialog_hint);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        DialogBuilder builder = new DialogBuilder(activity);
        DialogParams params = (DialogParams) builder.params;
        params.title = activity.getText(R.string.admin_dialog_title);
        params.view = password;
        params.positiveText = activity.getText(android.R.string.ok);
        params.positiveListener = new DialogClickListener(activity, password, 1);
        params.negativeText = activity.getText(android.R.string.cancel);
        params.negativeListener = new CancelListener();
        builder.create().show();
    }
}
