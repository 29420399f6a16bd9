package app.ads3;

import ads.client.ErrorInfo;

/** Hears a rewarded ad's load, failure and showing from ListenerFanout. */
public interface RewardHandler extends LoadListener, ShowLifecycleListener {
    void onAdFailed(ErrorInfo error);
}
