/*
 * Controls playback of an ad video and reports its state. Every method may throw RemoteException
 * because VideoControllerStub and VideoControllerProxy carry these calls over a binder.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoController extends IInterface {
    float getCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    int getPlaybackState() throws RemoteException;

    float getVolume() throws RemoteException;

    boolean isClickToExpandEnabled() throws RemoteException;

    boolean isCustomControlsEnabled() throws RemoteException;

    boolean isMuted() throws RemoteException;

    void pause() throws RemoteException;

    void play() throws RemoteException;

    void stop() throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    /**
     * VideoControllerStub passes null here when the caller sent no binder.
     */
    void setVideoLifecycleCallbacks(VideoEventsListener videoEventsListener) throws RemoteException;

    VideoEventsListener getVideoLifecycleCallbacks() throws RemoteException;
}
