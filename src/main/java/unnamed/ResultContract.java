package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** Activity-result contracts by kind: 0 requests several permissions (String[] in, Map out). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResultContract extends ActivityResultContract<Object, Object> {

    public final int kind;
    private final ActivityResultContract contract = new ActivityResultContracts.RequestMultiplePermissions();

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
