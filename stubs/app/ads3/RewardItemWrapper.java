// Stand-in for Google Mobile Ads' reward item wrapper, under the name the app uses: rewardItem is
// the granted item.
package app.ads3;

public final class RewardItemWrapper {
    public final RemoteRewardItem rewardItem;

    public RewardItemWrapper(RemoteRewardItem item) {
        this.rewardItem = item;
    }
}
