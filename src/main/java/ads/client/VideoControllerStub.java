/*
 * Turns binder transactions into VideoController calls that a subclass implements, while
 * asInterface goes the other way and gives callers a VideoController for a binder. Codes map as
 * follows: play 1, pause 2, setMuted 3, isCustomControlsEnabled 4, getPlaybackState 5, getDuration
 * 6, getCurrentTime 7, setVideoLifecycleCallbacks 8, getVolume 9, isClickToExpandEnabled 10,
 * getVideoLifecycleCallbacks 11, isMuted 12, stop 13. Getters write their own reply and return;
 * commands fall through to the shared empty reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads3.BinderStub;
import app.ads3.ParcelUtil;

public abstract class VideoControllerStub extends BinderStub implements VideoController {
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 1:
                play();
                break;
            case 2:
                pause();
                break;
            case 3: {
                ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
                // A boolean arrives as an int, and any non-zero value, not just 1, means muted.
                boolean muted = data.readInt() != 0;
                ParcelUtil.assertFullyRead(data);
                setMuted(muted);
                break;
            }
            case 4: {
                boolean isEnabled = isCustomControlsEnabled();
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
                // Booleans go out as 1 or 0, matching how case 3 reads them.
                reply.writeInt(isEnabled ? 1 : 0);
                return true;
            }
            case 5:
                int playbackState = getPlaybackState();
                reply.writeNoException();
                reply.writeInt(playbackState);
                return true;
            case 6:
                float duration = getDuration();
                reply.writeNoException();
                reply.writeFloat(duration);
                return true;
            case 7:
                float time = getCurrentTime();
                reply.writeNoException();
                reply.writeFloat(time);
                return true;
            case 8: {
                IBinder binder = data.readStrongBinder();
                VideoEventsListener listener;
                // A null binder is passed on as a null listener rather than wrapped.
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    // A local listener is used as is; a remote one is wrapped in
                    // VideoLifecycleProxy so that its calls go back over the binder.
                    listener = queryLocalInterface instanceof VideoEventsListener ? (VideoEventsListener) queryLocalInterface : new VideoLifecycleProxy(binder);
                }
                ParcelUtil.assertFullyRead(data);
                setVideoLifecycleCallbacks(listener);
                break;
            }
            case 9:
                float volume = getVolume();
                reply.writeNoException();
                reply.writeFloat(volume);
                return true;
            case 10: {
                boolean isClickable = isClickToExpandEnabled();
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
                reply.writeInt(isClickable ? 1 : 0);
                return true;
            }
            case 11:
                VideoEventsListener callbacks = getVideoLifecycleCallbacks();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, callbacks);
                return true;
            case 12: {
                boolean isMuted = isMuted();
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
                reply.writeInt(isMuted ? 1 : 0);
                return true;
            }
            case 13:
                stop();
                break;
            default:
                // Unknown codes return false without touching the reply.
                return false;
        }
        // This is the shared empty reply for commands 1, 2, 3, 8 and 13.
        reply.writeNoException();
        return true;
    }

    public VideoControllerStub() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    public static VideoController asInterface(IBinder iBinder) {
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        // Returns the local object when the binder lives in this process; otherwise returns a
        // VideoControllerProxy that forwards calls over the binder.
        return (VideoController) (queryLocalInterface instanceof VideoController ? queryLocalInterface : new VideoControllerProxy(iBinder));
    }
}
