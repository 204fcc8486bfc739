package unnamed;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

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
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getText(R.string.admin_dialog_title));
        builder.setView(password);
        builder.setPositiveButton(activity.getText(android.R.string.ok), new DialogClickListener(activity, password, 1));
        builder.setNegativeButton(activity.getText(android.R.string.cancel), new CancelListener());
        builder.create().show();
    }
}
