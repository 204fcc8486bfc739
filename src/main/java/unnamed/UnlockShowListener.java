package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.crm.asabus.ui.MainActivity;

/** Once the unlock dialog shows, its positive button sends the request and keeps the dialog open. */
public final class UnlockShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;
    public final EditText input;
    public final MainActivity activity;

    public UnlockShowListener(AlertDialog dialog, EditText input, MainActivity activity) {
        this.dialog = dialog;
        this.input = input;
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface d) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new UnlockDeviceClickListener(dialog, input, activity));
    }
}
