/*
 * Delivers an ad response payload to one of three listener types, picked by kind. Kind 0 goes to
 * AdListener, kind 1 to LegacyAdListener, and any other value to AdLoadCallback. A target of the
 * wrong type throws ClassCastException.
 */
package app.ads3;

import ads.client.AdListener;
import ads.client.AdResponseParcel;

public final class ResultDispatcher implements ResultCallback9 {
    public final int kind;
    public final AdResponseParcel payload;

    public ResultDispatcher(int kind, AdResponseParcel adResponseParcel) {
        this.kind = kind;
        this.payload = adResponseParcel;
    }

    @Override
    public final void accept(Object target) {
        switch (this.kind) {
            case 0:
                ((AdListener) target).onAdResponse(this.payload);
                return;
            case 1:
                ((LegacyAdListener) target).onAdResponse(this.payload);
                return;
            default:
                ((AdLoadCallback) target).onAdResponse(this.payload);
                return;
        }
    }
}
