/*
 * Decodes incoming binder transactions for a rewarded callback interface and dispatches them to
 * RewardedCallbackImpl. Code 2 cancels the listener, code 3 reports an error message, and code 4
 * delivers a RewardEvent.
 */
package app.ads3;

import android.os.Parcel;

import app.ads3.RewardEvent;

public abstract class RewardedCallbackStub extends BinderStub implements Callbacks {
    public RewardedCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Other codes return false without writing a reply; handled codes write a no-exception
        // reply and return true.
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    return false;
                }
                RewardEvent rewardEvent = (RewardEvent) ParcelUtil.readTypedObject(parcel, RewardEvent.CREATOR);
                ParcelUtil.enforceNoDataAvail(parcel);
                ((RewardedCallbackImpl) this).onRewardEvent(rewardEvent);
            } else {
                // The error reaches the listener with code 0 and this message string.
                String readString = parcel.readString();
                ParcelUtil.enforceNoDataAvail(parcel);
                ((DelegatingAdListener) ((RewardedCallbackImpl) this).holder.type).onError(0, readString);
            }
        } else {
            ((DelegatingAdListener) ((RewardedCallbackImpl) this).holder.type).cancel();
        }
        parcel2.writeNoException();
        return true;
    }
}
