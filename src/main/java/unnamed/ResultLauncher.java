package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** Launches a registered activity-result request. */
public final class ResultLauncher {

    public final ActivityResultLauncher<Object> launcher;

    @SuppressWarnings("unchecked")
    public ResultLauncher(ActivityResultLauncher<?> launcher) {
        this.launcher = (ActivityResultLauncher<Object>) launcher;
    }

    public void launch(Object input) {
        launcher.launch(input);
    }
}
