package ads.client;

import android.os.IInterface;

/** Hears the playback of an ad's video: start, play, pause, end and mute changes. */
public interface VideoEventsListener extends IInterface {
    void onVideoStart();

    void onVideoPlay();

    void onVideoPause();

    void onVideoEnd();

    void onVideoMuteChanged(boolean muted);
}
