// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener: onUserEarnedReward hears of the
// reward a rewarded ad granted.
package com.google.android.gms.ads;

import app.ads3.RewardItemWrapper;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItemWrapper reward);
}
