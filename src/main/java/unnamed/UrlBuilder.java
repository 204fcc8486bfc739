package unnamed;

import okhttp3.HttpUrl;

/** Parses a URL, alone or relative to a base URL, with OkHttp's parser. */
public final class UrlBuilder {

    private HttpUrl url;

    public UrlBuilder(int unused) {
    }

    /** Throws IllegalArgumentException for a text that is no HTTP or HTTPS URL. */
    public void parse(HttpUrl base, String text) {
        url = base == null ? HttpUrl.get(text) : base.resolve(text);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + text);
        }
    }

    public HttpUrl build() {
        return url;
    }
}
