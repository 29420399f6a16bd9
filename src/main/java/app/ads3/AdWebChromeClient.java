package app.ads3;

import android.webkit.WebChromeClient;

/** The chrome client of an ad web view; it keeps the view it serves. */
public final class AdWebChromeClient extends WebChromeClient {
    public final AdWebView owner;

    public AdWebChromeClient(AdWebView owner) {
        this.owner = owner;
    }
}
