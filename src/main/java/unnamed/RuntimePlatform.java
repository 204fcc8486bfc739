package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * The factories every API client gets on Android beyond Retrofit's own: none. Retrofit's Call
 * adapter answers on the callback executor that ApiClient hands it.
 */
public final class RuntimePlatform {

    public List<CallAdapter.Factory> defaultCallAdapterFactories(Executor callbackExecutor) {
        return Collections.emptyList();
    }

    public List<Converter.Factory> defaultConverterFactories() {
        return Collections.emptyList();
    }
}
