/*
 * Reward listener that sets the loading flag on its target, then calls the reward item's getAmount
 * and getType. A failure in either remote call is logged as a warning and does not stop the
 * listener. The target must be an OtherPage, or the cast throws ClassCastException.
 */
package app.reward;

import android.os.RemoteException;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import app.checkin.OtherPage;
import app.ads3.AdLog;
import app.ads3.RemoteRewardItem;
import app.ads3.RewardItemWrapper;

public final class RewardItemForwarder implements OnUserEarnedRewardListener {
    public final Object target;

    public RewardItemForwarder(Object target) {
        this.target = target;
    }

    @Override
    public final void onUserEarnedReward(RewardItemWrapper response) {
        ((OtherPage) this.target).loading = true;
        RemoteRewardItem rewardItem = response.rewardItem;
        if (rewardItem != null) {
            // A RemoteException from getAmount is only logged, so the getType call below still
            // runs.
            try {
                rewardItem.getAmount();
            } catch (RemoteException e) {
                AdLog.warnWithThrowable("Could not forward getAmount to RewardItem", e);
            }
        }
        // The field is read again before the second call, and a null item skips both calls without
        // logging.
        rewardItem = response.rewardItem;
        if (rewardItem != null) {
            try {
                rewardItem.getType();
            } catch (RemoteException e2) {
                AdLog.warnWithThrowable("Could not forward getType to RewardItem", e2);
            }
        }
    }
}
