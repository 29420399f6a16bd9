package app.ads3;

import ads.client.AdResponseParcel;

public final class AdEventForwarder extends InterstitialCallbackStub {
    public final TaggedValue bridge;

    public AdEventForwarder(TaggedValue taggedValue) {
        bridge = taggedValue;
    }

    @Override
    public final void onResult(AdResponseParcel attraction) {
        ((DelegatingAdListener) bridge.type).onAdFailed(attraction);
    }
}
