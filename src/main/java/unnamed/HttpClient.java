package unnamed;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The HTTP client the API calls go through: an OkHttp client made from a HttpClientBuilder. */
public final class HttpClient implements Call.Factory {

    public final OkHttpClient client;

    public HttpClient(HttpClientBuilder settings) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(settings.readTimeout)
                .connectTimeout(settings.connectTimeout);
        builder.interceptors().addAll(settings.interceptors);
        client = builder.build();
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }
}
