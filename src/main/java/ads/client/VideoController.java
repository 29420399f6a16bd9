package ads.client;

import android.os.IInterface;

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

    void setVideoLifecycleCallbacks(VideoEventsListener videoEventsListener);

    VideoEventsListener getVideoLifecycleCallbacks();
}
