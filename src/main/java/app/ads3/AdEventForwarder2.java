/*
 * Relays ad lifecycle callbacks from a MediationListenerStub to a ScanCallbacks listener, tagging
 * each relayed call with the AdKey given at construction. Each relayed callback wraps that key in
 * a fresh ObjectWrapper2 and passes it, with any payload, to the matching listener method. The
 * rest, such as clicks, impressions, app events and the failure variants, have empty bodies and
 * are dropped. Both fields are set once and never reassigned, and a null listener turns every
 * callback into a no-op.
 */
package app.ads3;

import app.dynamic.ObjectWrapper2;

public final class AdEventForwarder2 extends MediationListenerStub {
    public final ScanCallbacks listener;
    public final AdKey adKey;

    /**
     * Nothing here checks either argument; a null callbacks silences every relayed event, and a
     * null adKey is wrapped and passed on as it is.
     */
    public AdEventForwarder2(AdKey adKey, ScanCallbacks callbacks) {
        this.adKey = adKey;
        this.listener = callbacks;
    }

    /**
     * Copies the type and amount from the source into a new RewardItemParcel, so the listener gets
     * a parcel and not the source object; source must be non-null once a listener is set.
     */
    @Override
    public final void onAdResult(RewardItemSource source) {
        // The field is read into a local once, so the null check and the call use the same
        // reference.
        ScanCallbacks callbacks = this.listener;
        if (callbacks == null) {
            return;
        }
        AdKey adKey = this.adKey;
        ObjectWrapper2<AdKey> objectWrapper2 = new ObjectWrapper2<>(adKey);
        RewardItemParcel rewardItem = new RewardItemParcel(source.getType(), source.getAmount());
        callbacks.onResult(objectWrapper2, rewardItem);
    }

    @Override
    public final void onAdResume() {
        ScanCallbacks callbacks = this.listener;
        if (callbacks == null) {
            return;
        }
        AdKey adKey = this.adKey;
        ObjectWrapper2<AdKey> objectWrapper2 = new ObjectWrapper2<>(adKey);
        callbacks.onResume(objectWrapper2);
    }

    /**
     * Error parcels reach no listener method, like the other empty overrides below.
     */
    @Override
    public final void onErrorParcel(ads.client.AdResponseParcel adResponse) {
    }

    @Override
    public final void onAdStart() {
        ScanCallbacks callbacks = this.listener;
        if (callbacks == null) {
            return;
        }
        AdKey adKey = this.adKey;
        ObjectWrapper2<AdKey> objectWrapper2 = new ObjectWrapper2<>(adKey);
        callbacks.onStart(objectWrapper2);
    }

    @Override
    public final void onCustomEvent(CustomAdRef customAd, String str) {
    }

    @Override
    public final void onLoadErrorParcel(ads.client.AdResponseParcel adResponse) {
    }

    @Override
    public final void onAdPing() {
        ScanCallbacks callbacks = this.listener;
        if (callbacks == null) {
            return;
        }
        AdKey adKey = this.adKey;
        ObjectWrapper2<AdKey> objectWrapper2 = new ObjectWrapper2<>(adKey);
        callbacks.onPing(objectWrapper2);
    }

    @Override
    public final void onAdStop() {
        ScanCallbacks callbacks = this.listener;
        if (callbacks == null) {
            return;
        }
        AdKey adKey = this.adKey;
        ObjectWrapper2<AdKey> objectWrapper2 = new ObjectWrapper2<>(adKey);
        callbacks.onStop(objectWrapper2);
    }

    @Override
    public final void onAdFailed(int i) {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdComplete() {
        ScanCallbacks callbacks = this.listener;
        if (callbacks == null) {
            return;
        }
        AdKey adKey = this.adKey;
        ObjectWrapper2<AdKey> objectWrapper2 = new ObjectWrapper2<>(adKey);
        callbacks.onComplete(objectWrapper2);
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdPause() {
        ScanCallbacks callbacks = this.listener;
        if (callbacks == null) {
            return;
        }
        AdKey adKey = this.adKey;
        ObjectWrapper2<AdKey> objectWrapper2 = new ObjectWrapper2<>(adKey);
        callbacks.onPause(objectWrapper2);
    }

    @Override
    public final void onRewardItem(RewardItemParcel rewardItem) {
    }

    @Override
    public final void onAppEvent(String str, String str2) {
    }

    /**
     * The progress value i is forwarded unchanged, with no range check.
     */
    @Override
    public final void onAdProgress(int i) {
        ScanCallbacks callbacks = this.listener;
        if (callbacks == null) {
            return;
        }
        AdKey adKey = this.adKey;
        ObjectWrapper2<AdKey> objectWrapper2 = new ObjectWrapper2<>(adKey);
        callbacks.onProgress(objectWrapper2, i);
    }

    @Override
    public final void onVideoEnd() {
    }

    @Override
    public final void onMessage(String str) {
    }

    @Override
    public final void onAdFailedWithMessage(int i, String str) {
    }
}
