/*
 * Turns rewarded-ad load callbacks into AdEvent objects of type "rewarded", each stamped with the
 * state's timestamp and dispatched through the state's bridge.
 */
package app.ads3;

public final class RewardedAdEventForwarder extends AdRewardedLoadCallbackStub {
    public final RewardedLoadState adState;

    public RewardedAdEventForwarder(RewardedLoadState adState) {
        this.adState = adState;
    }

    @Override
    public final void onAdLoaded() {
        AdBridge bridge = this.adState.bridge;
        long timestamp = this.adState.timestamp;
        // bridge.getClass() makes a null bridge fail before any event is built.
        bridge.getClass();
        AdEvent event = new AdEvent("rewarded");
        event.timestamp = timestamp;
        event.name = "onRewardedAdLoaded";
        bridge.dispatch(event);
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        AdBridge bridge = this.adState.bridge;
        long timestamp = this.adState.timestamp;
        bridge.getClass();
        AdEvent event = new AdEvent("rewarded");
        event.timestamp = timestamp;
        event.name = "onRewardedAdFailedToLoad";
        event.errorCode = i;
        bridge.dispatch(event);
    }

    /**
     * Reports the same event name as onAdFailedToLoad but takes the error code from the response
     * parcel, so listeners cannot tell the two paths apart.
     */
    @Override
    public final void onAdFailedWithError(ads.client.AdResponseParcel adResponse) {
        AdBridge bridge = this.adState.bridge;
        long timestamp = this.adState.timestamp;
        int errorCode = adResponse.errorCode;
        bridge.getClass();
        AdEvent event = new AdEvent("rewarded");
        event.timestamp = timestamp;
        event.name = "onRewardedAdFailedToLoad";
        event.errorCode = errorCode;
        bridge.dispatch(event);
    }
}
