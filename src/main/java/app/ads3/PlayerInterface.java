package app.ads3;

import android.media.AudioAttributes;
import android.view.Surface;

import java.io.IOException;

/** The player and media events that the analytics side of the player turns into listener events. */
public interface PlayerInterface {
    void onPositionDiscontinuity(int i, CacheKey5 cacheKey5, CacheKey5 cacheKey52);

    void notifyPlaybackError(PlaybackError playbackError);

    void seekToDefault(int i);

    void setPlaybackError(PlaybackError playbackError);

    void notifySkipped();

    void notifyShuffle(int i);

    void loadPeriod(int i, TimedValue2 timedValue2, LoadInfo loadInfo, IndexedPair indexedPair);

    void notifyPlayWhenReady(boolean z);

    void notifyPlaybackSuppressed(int i, boolean z);

    void setPlaybackParameters(Dimensions dimensions);

    void setRepeatMode(int i);

    void notifyMetadata(Metadata metadata);

    void loadMediaPeriod(int i, TimedValue2 timedValue2, LoadInfo loadInfo, IndexedPair indexedPair);

    void notifyVideoSize(VideoSize videoSize);

    void setLooping(boolean z);

    void notifyAudioChanged(int i, boolean z);

    void loadSample(int i, TimedValue2 timedValue2, LoadInfo loadInfo, IndexedPair indexedPair);

    void handleLoadError(int i, TimedValue2 timedValue2, LoadInfo loadInfo, IndexedPair indexedPair, IOException iOException, boolean z);

    void setMediaItem(IntPair intPair);

    void setVolume(float f);

    void setVideoSurface(Surface surface, int i);

    void moveWindow(int i, int i2);

    void setAudioAttributes(AudioAttributes audioAttributes);

    void setTrackSelection(ServiceParams serviceParams);

    void setShuffleMode(int i, boolean z);

    void loadSubtitle(int i, TimedValue2 timedValue2, IndexedPair indexedPair);

    void notifySeekCompleted(boolean z);
}
