package app.ads3;

import android.net.Uri;

/**
 * Resolves the video address an ad page hands a media player view. A "cache:" address names a
 * precached entry, which such a view cannot play from (uri is null); any other address is played
 * as given, so nothing is resolved for it.
 */
public final class UrlResolver {
    public final String uri;

    public UrlResolver(String uri) {
        this.uri = uri;
    }

    public static UrlResolver resolve(Uri address) {
        if ("cache".equals(address.getScheme())) {
            return new UrlResolver(null);
        }
        return null;
    }
}
