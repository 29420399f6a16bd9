package ads.client;

import android.os.Parcel;

import app.ads3.BinderStub;
import app.ads3.ParcelUtil;

/**
 * The receiving side of a video's lifecycle callbacks. Transaction codes match VideoLifecycleProxy:
 * 1 start, 2 play, 3 pause, 4 end, 5 mute changed. Start arrives as onAdOpenedDelegate, play as
 * onAdClickedDelegate, pause as onAdImpressionDelegate, end as onAdLoadedDelegate and a mute change
 * as setManualMode.
 */
public abstract class AdCallbacks extends BinderStub implements VideoEventsListener {
    public AdCallbacks() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    public abstract void setManualMode(boolean muted);

    public abstract void onAdImpressionDelegate();

    public abstract void onAdOpenedDelegate();

    public abstract void onAdLoadedDelegate();

    public abstract void onAdClickedDelegate();

    @Override
    public final void onVideoStart() {
        onAdOpenedDelegate();
    }

    @Override
    public final void onVideoPlay() {
        onAdClickedDelegate();
    }

    @Override
    public final void onVideoPause() {
        onAdImpressionDelegate();
    }

    @Override
    public final void onVideoEnd() {
        onAdLoadedDelegate();
    }

    @Override
    public final void onVideoMuteChanged(boolean muted) {
        setManualMode(muted);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply) {
        switch (code) {
            case 1:
                onVideoStart();
                break;
            case 2:
                onVideoPlay();
                break;
            case 3:
                onVideoPause();
                break;
            case 4:
                onVideoEnd();
                break;
            case 5:
                boolean muted = parcel.readInt() != 0;
                ParcelUtil.checkNoData(parcel);
                onVideoMuteChanged(muted);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
