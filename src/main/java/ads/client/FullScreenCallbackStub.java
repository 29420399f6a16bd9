/*
 * Decodes full-screen content transactions and forwards codes 1 to 3 to the matching
 * FullScreenCallbackImpl method. Codes 4 and 5 are acknowledged without any call, and other codes
 * return false.
 */
package ads.client;

import android.os.Parcel;

import app.ads3.BinderStub;
import app.ads3.ParcelUtil;

public abstract class FullScreenCallbackStub extends BinderStub implements CorrelatorListener {
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            // Because cases 1 to 3 cast this, a subclass that is not a FullScreenCallbackImpl
            // throws ClassCastException on those codes.
            case 1:
                AdResponseParcel error = (AdResponseParcel) ParcelUtil.readParcelable(data, AdResponseParcel.CREATOR);
                ParcelUtil.assertFullyRead(data);
                ((FullScreenCallbackImpl) this).onAdFailedToShow(error);
                break;
            case 2:
                ((FullScreenCallbackImpl) this).onAdShowed();
                break;
            case 3:
                ((FullScreenCallbackImpl) this).onAdDismissed();
                break;
            case 4:
            case 5:
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    public FullScreenCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

}
