/*
 * Loads rewarded real-time-bidding ads through a remote ad service carried in a TaggedValue. The
 * direct path sets the app ID, then loads either a rewarded video or an app-open ad depending on
 * the request's track type. The async path wires an AdShower into a newly created app component
 * and returns that component's default settings.
 */
package app.ads3;

import android.content.Context;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper2;
import app.ads2.AdsLog;

public final class RewardedRtbRenderer implements AdRequestHandler {
    public final Context context;
    public final AppComponentFactory adLoader;

    public RewardedRtbRenderer(Context context, AppComponentFactory adLoader) {
        this.context = context;
        this.adLoader = adLoader;
    }

    @Override
    public final void loadAd(Logger2 logger, AdResponse adResponse, TaggedValue taggedValue) {
        try {
            ((RemoteAdService) taggedValue.payload).setAppId(adResponse.watermark);
            // Track type 3 selects a rewarded video load, and any other value loads an app-open
            // ad.
            if (((AdRequestInfo2) logger.request.info).storage.trackType == 3) {
                ((RemoteAdService) taggedValue.payload).loadRewardedVideoAd(adResponse.bidResponse, adResponse.data.toString(), ((AdRequestInfo2) logger.request.info).requestInfo, new ObjectWrapper2<>(this.context), new RewardedCallbackImpl(taggedValue), taggedValue.type);
            } else {
                ((RemoteAdService) taggedValue.payload).loadAppOpenAd(adResponse.bidResponse, adResponse.data.toString(), ((AdRequestInfo2) logger.request.info).requestInfo, new ObjectWrapper2<>(this.context), new RewardedCallbackImpl(taggedValue), taggedValue.type);
            }
        } catch (RemoteException e) {
            // Remote failures are logged and swallowed, so the caller gets no error signal from
            // this method.
            AdsLog.logError("Remote exception loading a rewarded RTB ad", e);
        }
    }

    @Override
    public final Object loadAdAsync(Logger2 logger, AdResponse adResponse, TaggedValue taggedValue) {
        // The shower is made first because the component's delegate wraps it. Its listener can
        // only be set once the component exists.
        AdShower adShower = new AdShower(adResponse, (RemoteAdService) taggedValue.payload, true);
        AppComponent appComponent = this.adLoader.create(new AdRequestWrapper(logger, adResponse, taggedValue.tag), new DefaultDelegate(adShower));
        adShower.listener = appComponent.getSettings();
        ((DelegatingAdListener) taggedValue.type).setDelegate(appComponent.createState());
        return appComponent.getDefaultSettings();
    }
}
