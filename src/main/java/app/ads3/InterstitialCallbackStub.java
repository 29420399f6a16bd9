/*
 * Binder stub that decodes incoming callback transactions by code and forwards them through the
 * AdEventForwarder subclass. Code 2 cancels the DelegatingAdListener, code 3 reads an error string
 * and passes it to onError, and code 4 reads a RewardEvent for onResult. Handled codes write a
 * no-exception reply and return true, and any other code returns false.
 */
package app.ads3;

import android.os.Parcel;

import app.ads3.RewardEvent;

public abstract class InterstitialCallbackStub extends BinderStub implements InterstitialCallback {

    public InterstitialCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel in, Parcel out) {
        switch (code) {
            // The casts require this stub to be an AdEventForwarder whose bridge type is a
            // DelegatingAdListener; otherwise ClassCastException is thrown.
            case 2:
                ((DelegatingAdListener) ((AdEventForwarder) this).bridge.type).cancel();
                break;
            case 3:
                var error = in.readString();
                ParcelUtil.enforceNoData(in);
                ((DelegatingAdListener) ((AdEventForwarder) this).bridge.type).onError(0, error);
                break;
            case 4:
                var event = (RewardEvent)
                        ParcelUtil.readParcelable(in, RewardEvent.CREATOR);
                ParcelUtil.enforceNoData(in);
                ((AdEventForwarder) this).onResult(event);
                break;
        default:
            return false;
        }
        out.writeNoException();
        return true;
    }
}
