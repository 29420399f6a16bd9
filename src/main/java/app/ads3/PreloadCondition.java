/*
 * Declares a match test over request, URL, ad size and listener, plus a readiness check.
 */
package app.ads3;

import app.ads.base.AdSize;
import ads.client.AdRequest;

public interface PreloadCondition {
    boolean matches(AdRequest request, String url, AdSize adSize, ResultListener2 listener);

    boolean isReady();
}
