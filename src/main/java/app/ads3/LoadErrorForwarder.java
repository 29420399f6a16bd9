/*
 * Sends load failures on to the target listener of the request.
 */
package app.ads3;

public final class LoadErrorForwarder extends LoadListenerBase {

    public final RemoteAdService owner;
    public final TaggedValue target;

    public LoadErrorForwarder(RemoteAdService rtbAdapter, TaggedValue adRequestParams) {
        this.owner = rtbAdapter;
        this.target = adRequestParams;
    }

    /**
     * The target's type field must hold a DelegatingAdListener; anything else throws
     * ClassCastException here.
     */
    @Override
    public final void onLoadFailed(RewardEvent rewardEvent) {
        ((DelegatingAdListener) this.target.type).onAdFailed(rewardEvent);
    }
}
