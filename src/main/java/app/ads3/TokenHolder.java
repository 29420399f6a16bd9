package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

/**
 * Holds the signal collector of an ad: touches on the ad's views go to it, and the signals it
 * builds go with the ad's clicks.
 */
public final class TokenHolder {
    /** The ad server hosts the SDK sends clicks to; signals go only with their URLs. */
    public static final String[] AD_HOSTS = {"googleadservices.com", "googlesyndication.com"};

    public final GestureListener manager;

    public TokenHolder(GestureListener manager) {
        this.manager = manager;
    }

    /** Whether the URL's host is an ad server host or one of its subdomains. */
    public final boolean isSupportedUrl(Uri uri) {
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        for (String adHost : AD_HOSTS) {
            if (host.equals(adHost) || host.endsWith("." + adHost)) {
                return true;
            }
        }
        return false;
    }

    /** The URL with the signals built for the view and activity added as its ms parameter. */
    public final Uri appendParams(Uri uri, Context context, View view, Activity activity) throws ValidationException2 {
        if (uri.getQueryParameter("ms") != null) {
            throw new ValidationException2("Query parameter already exists: ms");
        }
        String signals = manager.buildSignal(context, null, view, activity);
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }
}
