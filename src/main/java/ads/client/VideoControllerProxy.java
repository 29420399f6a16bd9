package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ads3.ParcelUtil;
import app.ads3.RemoteProxy;

/**
 * Calls a VideoController in another process. Transaction codes match VideoControllerStub: 1 play,
 * 2 pause, 3 setMuted, 4 isCustomControlsEnabled, 5 getPlaybackState, 6 getDuration,
 * 7 getCurrentTime, 8 setVideoLifecycleCallbacks, 9 getVolume, 10 isClickToExpandEnabled,
 * 11 getVideoLifecycleCallbacks, 12 isMuted, 13 stop.
 */
public final class VideoControllerProxy extends RemoteProxy implements VideoController {
    public VideoControllerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoController", 0);
    }

    @Override
    public final void play() {
        transactVoidAlt(obtainParcel(), 1);
    }

    @Override
    public final void pause() {
        transactVoidAlt(obtainParcel(), 2);
    }

    @Override
    public final void setMuted(boolean muted) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(muted ? 1 : 0);
        transactVoidAlt(parcel, 3);
    }

    @Override
    public final boolean isCustomControlsEnabled() {
        return readInt(4) != 0;
    }

    @Override
    public final int getPlaybackState() {
        return readInt(5);
    }

    @Override
    public final float getDuration() {
        return readFloat(6);
    }

    @Override
    public final float getCurrentTime() {
        return readFloat(7);
    }

    @Override
    public final void setVideoLifecycleCallbacks(VideoEventsListener videoEventsListener) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeInterface(parcel, videoEventsListener);
        transactVoidAlt(parcel, 8);
    }

    @Override
    public final float getVolume() {
        return readFloat(9);
    }

    @Override
    public final boolean isClickToExpandEnabled() {
        return readInt(10) != 0;
    }

    @Override
    public final VideoEventsListener getVideoLifecycleCallbacks() {
        Parcel reply = transactAndReadParcelAlt(obtainParcel(), 11);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
        return local instanceof VideoEventsListener ? (VideoEventsListener) local : new VideoLifecycleProxy(binder);
    }

    @Override
    public final boolean isMuted() {
        return readInt(12) != 0;
    }

    @Override
    public final void stop() {
        transactVoidAlt(obtainParcel(), 13);
    }

    private int readInt(int code) {
        Parcel reply = transactAndReadParcelAlt(obtainParcel(), code);
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    private float readFloat(int code) {
        Parcel reply = transactAndReadParcelAlt(obtainParcel(), code);
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }
}
