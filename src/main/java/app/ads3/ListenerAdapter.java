/*
 * Holds a web view, an ad response and a config. apply ignores its argument, notifies the view of
 * closing only when renderTestLabel is set, pauses the view's timers and the view itself, and
 * returns the config's primary value.
 */
package app.ads3;

public final class ListenerAdapter implements Transformer {

	public final AbstractConfig first;

	public final AdResponse second;

	public final AdWebView third;

	public ListenerAdapter(AdWebView webView, AdResponse adResponse, AbstractConfig config) {
		this.third = webView;
		this.second = adResponse;
		this.first = config;
	}

	@Override
	public final Object apply(Object obj) {
		AdWebView result;
		AdResponse response;
		AbstractConfig abstractConfig;
		result = this.third;
		response = this.second;
		abstractConfig = this.first;
    if (response.renderTestLabel) {
      result.notifyAdClosed();
    }
    result.pauseTimers();
    result.onPause();
    return abstractConfig.getPrimary();
	}

}
