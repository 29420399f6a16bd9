/*
 * Groups, for one session, a WebView with its mediation settings and listener, plus a callback map
 * and an item list that both start empty.
 */
package app.ads3;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;

public final class WebViewSession {

    public final HashMap callbacks = new HashMap();

    public final ArrayList items = new ArrayList();

    public final ads.client.MediationResponse settings;
    public final WebView webView;
    public final WebViewSessionListener listener;
    public final String baseUrl;
    public final String javascriptName;

    public WebViewSession(ads.client.MediationResponse settings, WebView webView, String javascriptName, WebViewSessionListener listener) {
        this.settings = settings;
        this.webView = webView;
        this.listener = listener;
        // The javascriptName argument is stored in baseUrl, while the javascriptName field is set
        // to a literal rather than from any parameter.
        this.baseUrl = javascriptName;
        this.javascriptName = "";
    }
}
