// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback, under the name the app uses:
// this__3 gets the loaded ad, else__3 the load error.
package v3;

public abstract class if__2 {
    public void this__3(Object ad) {
    }

    public void else__3(m3.break__2 error) {
    }
}
