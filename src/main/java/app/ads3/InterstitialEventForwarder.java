/*
 * Turns interstitial ad listener callbacks into AdEvent records tagged "interstitial" and passes
 * them to an AdBridge. Each event is stamped with the config's startTime as it is when the
 * callback runs. Clicks are serialized and sent straight to the bridge's eventSink, while load,
 * open, close and failure events go through bridge.log. Impression and swipe callbacks record
 * nothing.
 */
package app.ads3;

import ads.client.AdListenerStub2;
import app.ads3.RewardEvent;

public final class InterstitialEventForwarder extends AdListenerStub2 {
    public final AdConfig2 adConfig;
    public final AdBridge bridge;

    public InterstitialEventForwarder(AdConfig2 adConfig, AdBridge adBridge) {
        this.adConfig = adConfig;
        this.bridge = adBridge;
    }

    @Override
    public void onAdClicked() {
        AdBridge adBridge = this.bridge;
        // The timestamp is the config's start time, not the moment the callback fires.
        long j = this.adConfig.startTime;
        // This throws NullPointerException before any event is built if the bridge is null.
        adBridge.getClass();
        AdEvent adEvent = new AdEvent("interstitial");
        adEvent.timestamp = j;
        adEvent.name = "onAdClicked";
        // Only clicks skip log and are sent as serialized events.
        adBridge.eventSink.send(AdEvent.serialize(adEvent));
    }

    @Override
    public void onAdClosed() {
        AdBridge adBridge = this.bridge;
        long j = this.adConfig.startTime;
        adBridge.getClass();
        AdEvent adEvent = new AdEvent("interstitial");
        adEvent.timestamp = j;
        adEvent.name = "onAdClosed";
        adBridge.log(adEvent);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        AdBridge adBridge = this.bridge;
        long j = this.adConfig.startTime;
        adBridge.getClass();
        AdEvent adEvent = new AdEvent("interstitial");
        adEvent.timestamp = j;
        adEvent.name = "onAdFailedToLoad";
        adEvent.errorCode = i;
        adBridge.log(adEvent);
    }

    /**
     * Impressions are ignored on purpose, so no event is produced.
     */
    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoaded() {
        AdBridge adBridge = this.bridge;
        long j = this.adConfig.startTime;
        adBridge.getClass();
        AdEvent adEvent = new AdEvent("interstitial");
        adEvent.timestamp = j;
        adEvent.name = "onAdLoaded";
        adBridge.log(adEvent);
    }

    @Override
    public void onAdOpened() {
        AdBridge adBridge = this.bridge;
        long j = this.adConfig.startTime;
        adBridge.getClass();
        AdEvent adEvent = new AdEvent("interstitial");
        adEvent.timestamp = j;
        adEvent.name = "onAdOpened";
        adBridge.log(adEvent);
    }

    @Override
    public void onAdResponse(RewardEvent rewardEvent) {
        AdBridge adBridge = this.bridge;
        long j = this.adConfig.startTime;
        int i = rewardEvent.errorCode;
        adBridge.getClass();
        AdEvent adEvent = new AdEvent("interstitial");
        adEvent.timestamp = j;
        // A response is reported under the failure name, carrying the response's error code, so
        // downstream it looks the same as onAdFailedToLoad.
        adEvent.name = "onAdFailedToLoad";
        adEvent.errorCode = i;
        adBridge.log(adEvent);
    }

    @Override
    public void onAdSwipe() {
    }
}
