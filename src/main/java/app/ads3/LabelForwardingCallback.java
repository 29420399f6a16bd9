/*
 * Ad event listener that, when an ad loads, records TokenInfo derived from the loader on the
 * owning TokenInfo under this listener's label.
 */
package app.ads3;

import ads.AdEventListener;
import ads.AdLoader;

public final class LabelForwardingCallback extends AdEventListener {

	public final String label;

	public final TokenInfo owner;

	public LabelForwardingCallback(TokenInfo owner, String label) {
		this.owner = owner;
		this.label = label;
	}

	@Override
	public void onAdLoaded(AdLoader loader) {
		owner.record(TokenInfo.fromLoader(loader), label);
    }
}
