/*
 * Binder stub that decodes incoming transactions for a rewarded-ad load callback and forwards them
 * to the abstract callback methods a subclass implements.
 */
package app.ads3;

import android.os.Parcel;

import app.ads3.RewardEvent;

public abstract class RewardedAdLoadCallbackStub extends BinderStub
    implements RewardedAdLoadCallback {

  public RewardedAdLoadCallbackStub() {
    super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
  }

  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
    switch (code) {
      case 1:
        {
          onAdLoaded();
          reply.writeNoException();
          break;
        }
      case 2:
        {
          int errorCode = data.readInt();
          ParcelUtil.verifyFullyRead(data);
          onAdFailedToLoad(errorCode);
          reply.writeNoException();
          break;
        }
      case 3:
        {
          RewardEvent service =
              (RewardEvent) ParcelUtil.readParcelable(
                  data, RewardEvent.CREATOR);
          ParcelUtil.verifyFullyRead(data);
          onRewardedAdLoaded(service);
          reply.writeNoException();
          break;
        }
      default:
        return false;
    }
    return true;
  }
}
