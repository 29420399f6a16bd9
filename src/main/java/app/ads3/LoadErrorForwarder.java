package app.ads3;

public final class LoadErrorForwarder extends LoadListenerBase {

    public final RtbAdapter owner;
    public final TaggedValue target;

    public LoadErrorForwarder(RtbAdapter rtbAdapter, TaggedValue adRequestParams) {
        this.owner = rtbAdapter;
        this.target = adRequestParams;
    }

    @Override
    public final void onLoadFailed(RewardEvent rewardEvent) {
        ((DelegatingAdListener) this.target.type).onAdFailed(rewardEvent);
    }
}
