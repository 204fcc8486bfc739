package unnamed;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A Retrofit client over the given HTTP client, base URL, converters and call adapters; callbacks
 * run on the main thread.
 */
public final class ApiClient {

    public final Retrofit retrofit;

    public ApiClient(OkHttpClient client, HttpUrl baseUrl, List converters, List callAdapters) {
        Retrofit.Builder builder = new Retrofit.Builder().callFactory(client).baseUrl(baseUrl)
                .callbackExecutor(PlatformHolder.callbackExecutor);
        for (Object factory : converters) {
            builder.addConverterFactory((Converter.Factory) factory);
        }
        for (Object factory : callAdapters) {
            builder.addCallAdapterFactory((CallAdapter.Factory) factory);
        }
        retrofit = builder.build();
    }
}
