package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Converter;

/** The factories every API client gets on Android: ApiCall as the call type, no extra converters. */
public final class RuntimePlatform {

    public List<CallAdapter.Factory> defaultCallAdapterFactories(Executor callbackExecutor) {
        return Collections.singletonList(new ApiCall.Factory(callbackExecutor));
    }

    public List<Converter.Factory> defaultConverterFactories() {
        return Collections.emptyList();
    }
}
