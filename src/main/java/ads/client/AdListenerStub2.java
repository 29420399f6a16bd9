/*
 * Receives ad lifecycle events over binder and turns each transaction code into a call on the
 * AdListener methods a subclass provides. Codes 2 and 8 read their argument and then check the
 * parcel holds nothing more. Any recognised code gets an empty no-exception reply and true.
 */
package ads.client;

import android.os.Parcel;

import app.ads3.BinderStub;
import app.ads3.ParcelUtil;

public abstract class AdListenerStub2 extends BinderStub implements AdListener {
  public AdListenerStub2() {
    super("com.google.android.gms.ads.internal.client.IAdListener");
  }

  @Override
  public final boolean handleTransaction(
      int code, Parcel parcel, Parcel reply) throws android.os.RemoteException {
    AdResponseParcel adResponse;
    switch (code) {
      case 1:
        onAdLoaded();
        break;
      case 2:
        int errorCode = parcel.readInt();
        ParcelUtil.checkNoData(parcel);
        onAdFailedToLoad(errorCode);
        break;
      case 3:
        // Code 3 is accepted and acknowledged without any callback.
        break;
      case 4:
        onAdClosed();
        break;
      case 5:
        onAdClicked();
        break;
      case 6:
        onAdOpened();
        break;
      case 7:
        onAdImpression();
        break;
      case 8:
        adResponse = (AdResponseParcel) ParcelUtil.readParcelable(parcel, AdResponseParcel.CREATOR);
        ParcelUtil.checkNoData(parcel);
        onAdResponse(adResponse);
        break;
      default:
        // Unknown codes return false and write no reply.
        return false;
    }
    reply.writeNoException();
    return true;
  }
}
