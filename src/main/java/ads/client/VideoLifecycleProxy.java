/*
 * Forwards video lifecycle events to a remote listener, one transaction per event: start 1, play
 * 2, pause 3, end 4, mute change 5. VideoControllerStub builds one when a listener arrives from
 * another process.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import app.ads3.ParcelUtil;
import app.ads3.RemoteProxy;

public final class VideoLifecycleProxy extends RemoteProxy implements VideoEventsListener {
    public VideoLifecycleProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 0);
    }

    @Override
    public final void onVideoEnd() {
        Parcel parcel = this.obtainParcel();
        transactVoidAlt(parcel,4);
    }

    @Override
    public final void onVideoMuteChanged(boolean muted) {
        Parcel obtainedParcel = this.obtainParcel();
        ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
        // The mute flag is sent as 1 or 0 and is the only argument any of these events carry.
        obtainedParcel.writeInt(muted ? 1 : 0);
        transactVoidAlt(obtainedParcel,5);
    }

    @Override
    public final void onVideoPause() {
        Parcel parcel = this.obtainParcel();
        transactVoidAlt(parcel,3);
    }

    @Override
    public final void onVideoPlay() {
        Parcel parcel = this.obtainParcel();
        transactVoidAlt(parcel,2);
    }

    @Override
    public final void onVideoStart() {
        Parcel parcel = this.obtainParcel();
        transactVoidAlt(parcel,1);
    }
}
