package ads.client;

import android.os.Bundle;

import app.ads3.AdLoadCallback;
import app.ads3.FullScreenCallback;
import app.ads3.StringPairParcel2;
import app.dynamic.ObjectWrapper;

/** The calls of an ad loader of the lightweight SDK (LiteAdLoaderStub answers them when it can't run). */
public abstract class LiteAdLoaderBase {
    public abstract Bundle getBundle();

    public abstract MediationExtras getMediationExtras();

    public abstract String getVersionString();

    public abstract VideoController getVideoController();

    public abstract boolean isLoading();

    public abstract void loadAd(AdRequest request, AdLoadCallback callback);

    public abstract void loadAdAsync(AdRequest request, AdLoadCallback callback);

    public abstract void setAdsMuted(boolean muted);

    public abstract void setAppMuted(ObjectWrapper context, boolean muted);

    public abstract void setContext(ObjectWrapper context);

    public abstract void setFullScreenCallback(FullScreenCallback callback);

    public abstract void setInspectorListener(AdInspectorClosedListener listener);

    public abstract void setOptions(NativeAdOptions options);

    public abstract void setPaidEventListener(OnPaidEventListener listener);

    public abstract void setStringPairs(StringPairParcel2 pairs);
}
