package app.ads3;

/**
 * Hears the clicks and other events of an ad that FanoutAdListener fans out.
 */
public interface AdEventObserver {
    void onAdClicked();

    void onAdEvent();
}
