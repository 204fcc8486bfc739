package unnamed;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.crm.asabus.ui.InitActivity;

import java.io.IOException;
import java.util.Map;

/**
 * Activity-result callbacks by kind (6 takes InitActivity's permission answers), and the base of
 * the API answers that take a body: a successful answer with a body goes to onSuccess, any other
 * answer or a failed call to onFailure.
 */
public class ResultCallback implements ActivityResultCallback<Object>, ResponseCallback {

    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ResultCallback() {
        this(-1, null);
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

    @Override
    public void onVersionChecked(ApiCall call, ApiResponse response) {
        if (response.raw.isSuccessful && response.body != null) {
            onSuccess(response.body);
        } else {
            onFailure(call, new IOException("HTTP " + response.raw.code));
        }
    }

    @Override
    public void onError(ApiCall call, Throwable t) {
        onFailure(call, t);
    }

    public void onSuccess(Object result) {
    }

    public void onFailure(ApiCall call, Throwable t) {
        Log.w("CRM_API", "Request failed", t);
    }
}
