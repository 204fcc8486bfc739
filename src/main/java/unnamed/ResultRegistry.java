package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

/** Hands registrations on to the activity's ActivityResultRegistry. */
public final class ResultRegistry {

    public final ActivityResultRegistry registry;

    public ResultRegistry(ActivityResultRegistry registry) {
        this.registry = registry;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResultLauncher register(String key, LifecycleOwner owner, ActivityResultContract contract,
                                   ActivityResultCallback callback) {
        return new ResultLauncher(registry.register(key, owner, contract, callback));
    }
}
