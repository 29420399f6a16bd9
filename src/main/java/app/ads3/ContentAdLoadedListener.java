package app.ads3;

import android.os.IInterface;

/** Told when a content ad has loaded. */
public interface ContentAdLoadedListener extends IInterface {
    void onContentAdLoaded(ContentAd ad);
}
