package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's default preferences file. */
public final class PrefsHelper {

    private PrefsHelper() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
