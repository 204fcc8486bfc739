package unnamed;

import android.content.DialogInterface;

/** A dialog's cancel button. */
public final class CancelListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
