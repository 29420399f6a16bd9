// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener: onUserEarnedReward hears of the
// reward a rewarded ad granted.
package com.google.android.gms.ads;

import app.ads3.lk2;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(lk2 reward);
}
