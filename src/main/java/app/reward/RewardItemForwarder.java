package app.reward;

import android.os.RemoteException;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import app.checkin.OtherPage;
import app.ads3.AdLog;
import app.ads3.lk2;
import app.ads3.z40;

public final class RewardItemForwarder implements OnUserEarnedRewardListener {
    public final Object target;

    public RewardItemForwarder(Object target) {
        this.target = target;
    }

    @Override
    public final void onUserEarnedReward(lk2 response) {
        ((OtherPage) this.target).loading = true;
        z40 rewardItem = (z40) response.rewardItem;
        if (rewardItem != null) {
            try {
                rewardItem.g1();
            } catch (RemoteException e) {
                AdLog.warnWithThrowable("Could not forward getAmount to RewardItem", e);
            }
        }
        // Each remote call is caught separately, so if the first fails it is logged and the second
        // still runs.
        rewardItem = (z40) response.rewardItem;
        if (rewardItem != null) {
            try {
                rewardItem.getType();
            } catch (RemoteException e2) {
                AdLog.warnWithThrowable("Could not forward getType to RewardItem", e2);
            }
        }
    }
}
