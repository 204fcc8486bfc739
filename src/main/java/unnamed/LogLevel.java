package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;

/** How much of each call LoggingInterceptor writes to the log: OkHttp's logging levels. */
public final class LogLevel {

    public static final HttpLoggingInterceptor.Level NONE = HttpLoggingInterceptor.Level.NONE;

    private LogLevel() {
    }
}
