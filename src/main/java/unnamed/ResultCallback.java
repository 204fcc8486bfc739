package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.crm.asabus.ui.InitActivity;

import java.util.Map;

/** Activity-result callbacks by kind; 6 takes InitActivity's permission answers. */
public class ResultCallback implements ActivityResultCallback<Object> {

    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        InitActivity activity = (InitActivity) target;
        // The start goes on once the user has answered; a denied permission is asked again on
        // the next start.
        activity.permissionsGranted = !((Map<?, ?>) result).containsValue(Boolean.FALSE);
        activity.permissionsRequested = true;
        activity.handler.post(activity.timeoutRunnable);
    }
}
