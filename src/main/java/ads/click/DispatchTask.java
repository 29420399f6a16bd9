package ads.click;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbxu;

import java.util.HashMap;

import app.util.FutureUtils;

import app.measurement2.OverlayLauncher;

import app.core.ServiceLocator;

import ads.client.AdResponseParcel;
import ads.client.AdsServices;

import app.ads3.AdResponseSource;
import app.ads3.AdSessionHolder;
import app.ads3.BooleanFlag;
import app.ads3.BundleFuture;
import app.ads3.ByteCounter;
import app.ads3.ClickKeys;
import app.ads3.JsBridge;
import app.ads3.JsonParser2;
import app.ads3.Marker8;
import app.ads3.RequestPool;
import app.ads3.ResultListener;
import app.ads3.SampleFormat;
import app.ads3.UrlSink;
import app.ads3.ViewHost;

// Runs one of several small ad callbacks, selected by kind.
public final class DispatchTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int i, Object p1, Object p2) {
        kind = i;
        first = p1;
        second = p2;
    }

    /**
     * Argument order is swapped relative to the other constructor: p1 becomes second and the
     * Parcelable becomes first, which is where case 2 reads the overlay parcel.
     */
    public DispatchTask(Object p1, Parcelable p2, int i) {
        kind = i;
        second = p1;
        first = p2;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Nothing is queued when the first session slot is null.
            case 0:
                SignalsUrlBuilder property = (SignalsUrlBuilder)this.first;
                AdSessionHolder[] sessions = (AdSessionHolder[])this.second;
                AdSessionHolder session = sessions[0];
                if (session != null) {
                    RequestPool pool = property.pool;
                    BundleFuture future = FutureUtils.immediateFuture(session);
                    // pending is changed only while holding the pool's lock; the session goes to
                    // the head of the deque as an already completed future.
                    synchronized (pool) {
                        pool.pending.addFirst(future);
                    }
                    break;
                }
                break;

            case 1:
                Marker8 marker = (Marker8) ((JsonParser2) second).decoder;
                SampleFormat format = (SampleFormat) first;
                JsBridge bridge = (ViewHost) ((ByteCounter) marker).reference.get();
                BooleanFlag flag = ClickKeys.VIDEO_METADATA_EVENTS_ENABLED;
                // Metadata is sent only when the flag is on and both bridge and format exist;
                // every value is a string, with resolution as width x height, e.g. "1920x1080".
                if ((Boolean) AdsServices.INSTANCE.rpService.evaluate(flag) && bridge != null && format != null) {
                    HashMap map = new HashMap();
                    map.put("frameRate", String.valueOf(format.frameRate));
                    map.put("bitRate", String.valueOf(format.bitRate));
                    map.put("resolution", format.width + "x" + format.height);
                    map.put("videoMime", format.videoMime);
                    map.put("videoSampleMime", format.videoSampleMime);
                    map.put("videoCodec", format.videoCodec);
                    bridge.sendEvent("onMetadataEvent", map);
                    return;
                }
                break;

            case 2:
                OverlayLauncher handler = ServiceLocator.instance.loader;
                handler.launch(((zzbxu) second).context, (AdOverlayInfoParcel) first, true);
                break;

            case 3:
                ResultListener listener = (ResultListener) second;
                String s = ServiceLocator.instance.adConfig.current().settings().url;
                // TextUtils.isEmpty treats null as empty too, so a missing URL reports an error.
                if (!TextUtils.isEmpty(s)) {
                    listener.onSuccess(s);
                    return;
                }
                listener.onError(new Exception());
                return;

            case 4:
                AdResponseSource source = (AdResponseSource) first;
                AdResponseParcel response = (AdResponseParcel) second;
                source.controller.dispatcher.handle(response);
                return;

            // Any kind other than 0 to 4 lands here.
            default:
                UrlSink sink = (UrlSink) first;
                String url = (String) second;
                sink.sender.send(url);
                return;
        }
    }
}
