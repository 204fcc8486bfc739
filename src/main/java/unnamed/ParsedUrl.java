package unnamed;

import java.util.ArrayList;

import okhttp3.HttpUrl;

/** A parsed HTTP URL and its path segments (the last one empty when the path ends in /). */
public final class ParsedUrl {

    public final HttpUrl url;
    public final ArrayList<String> pathSegments;

    public ParsedUrl(HttpUrl url) {
        this.url = url;
        this.pathSegments = new ArrayList<>(url.pathSegments());
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
