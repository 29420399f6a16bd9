package app.ads3;

import ads.client.AdResponseParcel;

/**
 * The rewarded RTB load's callback: the remote adapter's answers go to the listener of the ad
 * declaration it was made for.
 */
public final class RewardedCallbackImpl extends RewardedCallbackStub {
    public final TaggedValue holder;

    public RewardedCallbackImpl(TaggedValue holder) {
        this.holder = holder;
    }

    /** The load failed with this error. */
    public final void onRewardEvent(RewardEvent rewardEvent) {
        ((DelegatingAdListener) this.holder.type).onAdFailed(rewardEvent);
    }

    /** Code 4 reaches onRewardEvent through the stub; nothing else calls this. */
    @Override
    public final void onUserEarnedReward(AdResponseParcel event) {
    }
}
