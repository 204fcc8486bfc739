package unnamed;

import okhttp3.HttpUrl;

/** Parses a URL with OkHttp's parser. */
public final class UrlBuilder {

    private HttpUrl url;

    public UrlBuilder(int unused) {
    }

    /**
     * Throws IllegalArgumentException for a text that is no HTTP or HTTPS URL. The only caller
     * parses an absolute URL, with no base.
     */
    public void parse(HttpUrl base, String text) {
        url = HttpUrl.get(text);
    }

    public HttpUrl build() {
        return url;
    }
}
