/*
 * On release, destroys the wrapped ad view's script bridge if it has one; a view without a bridge
 * is left alone.
 */
package app.ads3;

public final class ReleaseCallback implements ReleaseListener {
    public final AdWebView player;

    public ReleaseCallback(final AdViewWrapper adView) {
        this.player = adView;
    }

    @Override
    public final void onRelease() {
        final AdWebView adView = this.player;
        if (adView.getScriptBridge() != null) {
            adView.getScriptBridge().destroy();
        }
    }
}
