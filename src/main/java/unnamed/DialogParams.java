package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** What a DialogBuilder puts in its dialog. */
public final class DialogParams {

    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public View view;

    public DialogParams(Context context) {
        this.context = context;
    }
}
