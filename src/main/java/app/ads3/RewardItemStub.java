/*
 * Serves a fixed reward type and amount to Java callers and over Binder transactions, under the
 * IRewardItem descriptor passed to BinderStub.
 */
package app.ads3;

import android.os.Parcel;

public final class RewardItemStub extends BinderStub implements RewardItem {
    
    public final String type;
    public final int amount;
    
    
    public RewardItemStub(String type, int amount) {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        this.type = type;
        this.amount = amount;
    }
    
    
    @Override
    public final boolean handleTransaction(int code, Parcel parameters, Parcel reply) {
        // Code 1 replies with the type and code 2 with the amount, each after writeNoException.
        // Any other code returns false and is not handled here.
        switch (code) {
            case 1:
                String type = this.type;
                reply.writeNoException();
                reply.writeString(type);
                return true;
            case 2:
                int amount = this.amount;
                reply.writeNoException();
                reply.writeInt(amount);
                return true;
        }
        return false;
    }
    
    
    @Override
    public final int getAmount() {
        return this.amount;
    }
    
    @Override
    public final String getType() {
        return this.type;
    }
}
