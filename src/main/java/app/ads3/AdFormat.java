package app.ads3;

public enum AdFormat {
    Rewarded, Interstitial, AppOpen
}
