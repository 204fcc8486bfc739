package unnamed;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.crm.asabus.ui.InitActivity;

import java.io.IOException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity-result callbacks by kind (6 takes InitActivity's permission answers), and the base of
 * the API answers that take a body: a successful answer with a body goes to onSuccess, any other
 * answer or a failed call to onFailure.
 */
public class ResultCallback implements ActivityResultCallback<Map<String, Boolean>>, Callback {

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
    public void onActivityResult(Map<String, Boolean> result) {
        InitActivity activity = (InitActivity) target;
        // The start goes on once the user has answered; a denied permission is asked again on
        // the next start.
        activity.permissionsGranted = !result.containsValue(Boolean.FALSE);
        activity.permissionsRequested = true;
        activity.handler.post(activity.timeoutRunnable);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(response.body());
        } else {
            onFailure(call, new IOException("HTTP " + response.code()));
        }
    }

    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Log.w("CRM_API", "Request failed", t);
    }
}
