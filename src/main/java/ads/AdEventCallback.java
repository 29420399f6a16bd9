package ads;

import ads.client.ErrorInfo;

/** Told when an ad opens, closes or fails. */
public interface AdEventCallback {
    void onAdOpened();

    void onAdClosed();

    void onAdFailed(ErrorInfo error);
}
