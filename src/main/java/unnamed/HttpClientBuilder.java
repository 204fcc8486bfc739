package unnamed;

import java.time.Duration;
import java.util.ArrayList;

import okhttp3.Interceptor;

/** Settings of an HttpClient: timeouts and interceptors. */
public final class HttpClientBuilder {

    public Duration readTimeout = Duration.ofSeconds(10L);
    public Duration connectTimeout = Duration.ofSeconds(10L);
    public final ArrayList<Interceptor> interceptors = new ArrayList<>();
}
