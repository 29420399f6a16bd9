/*
 * On each playback event, flushes the web view's script bridge if it has one; with no bridge the
 * event is ignored.
 */
package app.ads3;

public final class ResultNotifier implements PlaybackListener {
    public final AdWebView contentHolder;

    public ResultNotifier(AdWebViewImpl contentHolder) {
        this.contentHolder = contentHolder;
    }

    @Override
    public final void onEvent() {
        AdWebView contentHolder = this.contentHolder;
        if (contentHolder.getScriptBridge() != null) {
            contentHolder.getScriptBridge().flush();
        }
    }
}
