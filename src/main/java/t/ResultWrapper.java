package t;

import android.os.RemoteException;

import app.ads3.InterstitialListener;
import app.ads3.ResultCallback9;
import app.ads3.RewardItemParcel;
import app.ads3.RewardItemStub;

/** Tells an interstitial listener of the reward the user earned. */
public final class ResultWrapper implements ResultCallback9 {
    public final RewardItemParcel reward;

    public ResultWrapper(RewardItemParcel reward) {
        this.reward = reward;
    }

    @Override
    public final void accept(Object listener) throws RemoteException {
        ((InterstitialListener) listener).onRewarded(new RewardItemStub(reward.type, reward.amount));
    }
}
