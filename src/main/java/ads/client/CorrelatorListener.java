package ads.client;

/** The full-screen ad's callback: shown, failed to show, dismissed, impression, clicked. */
public interface CorrelatorListener {
    void onAdClicked();

    void onAdDismissed();

    void onAdFailedToShow(AdResponseParcel error);

    void onAdImpression();

    void onAdShowed();
}
