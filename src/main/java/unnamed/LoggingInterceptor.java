package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/** Logs each HTTP call at {@code level}, handing on to OkHttp's logging interceptor. */
public final class LoggingInterceptor implements Interceptor {

    public HttpLoggingInterceptor.Level level = LogLevel.NONE;
    private final HttpLoggingInterceptor logger = new HttpLoggingInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        logger.setLevel(level);
        return logger.intercept(chain);
    }
}
