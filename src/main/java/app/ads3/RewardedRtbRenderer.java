package app.ads3;

import android.content.Context;
import android.os.RemoteException;

import dynamic.WrappedObject;
import app.ads2.AdsLog;

public final class RewardedRtbRenderer implements AdRequestHandler {
    public final Context context;
    public final AdComponentLoader adLoader;

    public RewardedRtbRenderer(Context context, AdComponentLoader adLoader) {
        this.context = context;
        this.adLoader = adLoader;
    }

    @Override
    public final void loadAd(Logger2 logger, AdResponse adResponse, TaggedValue taggedValue) {
        try {
            ((RtbAdapter) taggedValue.payload).setAppId(adResponse.watermark);
            if (((AdRequestInfo2) logger.request.info).storage.trackType == 3) {
                ((RtbAdapter) taggedValue.payload).loadRewardedVideoAd(adResponse.bidResponse, adResponse.data.toString(), ((AdRequestInfo2) logger.request.info).requestInfo, new WrappedObject<>(this.context), new RewardedRtbCallback(taggedValue), (RtbListener) taggedValue.type);
            } else {
                ((RtbAdapter) taggedValue.payload).loadAppOpenAd(adResponse.bidResponse, adResponse.data.toString(), ((AdRequestInfo2) logger.request.info).requestInfo, new WrappedObject<>(this.context), new RewardedRtbCallback(taggedValue), (RtbListener) taggedValue.type);
            }
        } catch (RemoteException e) {
            AdsLog.logError("Remote exception loading a rewarded RTB ad", e);
        }
    }

    @Override
    public final Object loadAdAsync(Logger2 logger, AdResponse adResponse, TaggedValue taggedValue) {
        AdShower adShower = new AdShower(adResponse, (RtbAdapter) taggedValue.payload, true);
        AppComponent appComponent = this.adLoader.createComponent(new AdRequestWrapper(logger, adResponse, taggedValue.tag), new DefaultDelegate(adShower));
        adShower.listener = appComponent.getSettings();
        ((DelegatingAdListener) taggedValue.type).setDelegate(appComponent.createState());
        return appComponent.getDefaultSettings();
    }
}
