package unnamed;

import android.content.Context;

/** What a fragment is attached to: its context and activity. */
public final class FragmentHost {

    public final Context context;
    public final ActivityRef activity;

    public FragmentHost(Context context, ActivityRef activity) {
        this.context = context;
        this.activity = activity;
    }
}
