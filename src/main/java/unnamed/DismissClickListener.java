package unnamed;

import android.content.DialogInterface;

import com.crm.asabus.ui.InitActivity;

/** Update dialog's negative button: 0 ("Salir") closes the app, 1 ("Ahora no") lets the start go on. */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final InitActivity activity;
    public final int kind;

    public DismissClickListener(InitActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            activity.finish();
        } else {
            activity.updateHandled = true;
        }
    }
}
