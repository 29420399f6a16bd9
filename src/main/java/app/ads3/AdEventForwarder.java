/*
 * Forwards each onResult event unchanged to onAdFailed of the DelegatingAdListener stored in the
 * bridge's type field.
 */
package app.ads3;

public final class AdEventForwarder extends InterstitialCallbackStub {
    public final TaggedValue bridge;

    public AdEventForwarder(TaggedValue taggedValue) {
        bridge = taggedValue;
    }

    @Override
    public final void onResult(RewardEvent attraction) {
        ((DelegatingAdListener) bridge.type).onAdFailed(attraction);
    }
}
