/*
 * Base callback for precache progress, tied to a ViewHost held only weakly, so the listener does
 * not keep the host alive. Events are posted to the main handler as runnables. notifyPrecache
 * forwards a map to the host's onPrecacheEvent only while the host can still be reached.
 * Subclasses must supply isCached and onFinish. The two isCached variants with extra arguments
 * fall back to isCached on the media URL, and the hooks do nothing by default.
 */
package app.ads3;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import javax.annotation.ParametersAreNonnullByDefault;

import app.api.core.Callback;
import app.core.ServiceLocator;

@ParametersAreNonnullByDefault
public abstract class PrecacheListenerBase implements Callback {
    public final Context context;
    public final String cacheKey;
    public final WeakReference owner;

    public PrecacheListenerBase(ViewHost viewHost) {
        context = viewHost.getContext();
        // The cache key is computed once, from the context and the host's version name, and is not
        // refreshed afterwards.
        cacheKey = ServiceLocator.instance.cacheManager.cacheKey(context, viewHost.getVersionInfo().versionName);
        owner = new WeakReference(viewHost);
    }

    public static void notifyPrecache(PrecacheListenerBase listenerBase, HashMap map) {
        JsBridge jsBridge = (ViewHost) listenerBase.owner.get();
        if (jsBridge != null) {
            jsBridge.sendEvent("onPrecacheEvent", map);
        }
    }

    public final void postPrecacheEvent(String errorCode, String type, long j, long j2, boolean z, long j3, long j4, long j5, int i, int i2) {
        AdUtils.MAIN_HANDLER.post(new PrecacheEventRunnable(this, errorCode, type, j, j2, j3, j4, j5, z, i, i2));
    }

    public void onFrameHook(int width) {
    }

    public void onStageHook(int height) {
    }

    public void onSizeHook(int width) {
    }

    @Override
    public void execute() {
    }

    public void onEndHook(int height) {
    }

    public abstract void onFinish();

    public abstract boolean isCached(String adHash);

    public final void postEvent(String event, String adHash, String data1, String data2) {
        AdUtils.MAIN_HANDLER.post(new PostEventRunnable(this, event, adHash, data1, data2));
    }

    public boolean isCachedWithArgs(String mediaUrl, String[] trackingUrls) {
        return isCached(mediaUrl);
    }

    public boolean isCachedWithCallback(String mediaUrl, String[] trackingUrls, ListenerEntry callback) {
        return isCached(mediaUrl);
    }
}
