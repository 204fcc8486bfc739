package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/** Builds an AppDialog from the params its callers fill in. */
public final class DialogBuilder {

    public final Object params;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    public AppDialog create() {
        DialogParams p = (DialogParams) params;
        AppDialog dialog = new AppDialog(p.context);
        dialog.setTitle(p.title);
        if (p.message != null) {
            dialog.setMessage(p.message);
        }
        if (p.view != null) {
            dialog.setView(p.view);
        }
        if (p.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.positiveText, p.positiveListener);
        }
        if (p.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeText, p.negativeListener);
        }
        dialog.setCancelable(p.cancelable);
        return dialog;
    }
}
