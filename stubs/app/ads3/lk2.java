// Stand-in for Google Mobile Ads' reward item wrapper, under the name the app uses: rewardItem is
// the granted item.
package app.ads3;

public final class lk2 {
    public final z40 rewardItem;

    public lk2(z40 item) {
        this.rewardItem = item;
    }
}
