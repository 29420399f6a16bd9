package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Video playback control. asInterface picks either a local implementation or VideoControllerProxy.
 */
public interface VideoController extends IInterface {
    float getCurrentTime();

    float getDuration();

    int getPlaybackState();

    float getVolume();

    boolean isClickToExpandEnabled();

    boolean isCustomControlsEnabled();

    boolean isMuted();

    void pause();

    void play();

    void stop();

    void setMuted(boolean muted);

    void setVideoLifecycleCallbacks(VideoEventsListener videoEventsListener) throws RemoteException;

    VideoEventsListener getVideoLifecycleCallbacks() throws RemoteException;
}
