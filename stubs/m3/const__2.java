// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener, under the name the app uses: if__4
// hears of the reward a rewarded ad granted.
package m3;

import app.ads3.lk2;

public interface const__2 {
    void if__4(lk2 reward);
}
