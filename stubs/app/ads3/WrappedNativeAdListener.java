// Stand-in for Google Mobile Ads' wrapper of the app's native-ad-loaded listener, under the name
// the app uses.
package app.ads3;

import app.layout.Settings2;

public final class WrappedNativeAdListener {
    public final Settings2.Listener listener;

    public WrappedNativeAdListener(Settings2.Listener listener) {
        this.listener = listener;
    }
}
