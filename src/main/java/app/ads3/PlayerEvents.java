/*
 * Thirteen void callbacks that an implementer receives from player code. onPrepared takes no
 * argument, and onError is the only one taking a standard exception type.
 */
package app.ads3;

import java.io.IOException;

public interface PlayerEvents {
    void onSeek(int position);
    void onTrackChange(SnapshotKey contentTimeline, IndexedPair trackGroups);
    void onBufferUpdate(SnapshotKey timelineQueue, int newState, long playbackSpeed2);
    void onFormatChange(ConfigSnapshot3 mediaPeriodQueue, FormatDetails previousFormat);
    void onError(IOException error);
    void onPlaybackChange(Dimensions playbackParameters);
    void onStreamReady(StreamFormat pendingAction);
    void onMetadata(ContentData staticMetadata);
    void onStreamEnd(StreamFormat pendingAction);
    void onRateChange(int loadStartTimeMs);
    void onPrepared();
    void onCue(CodedException cue);
    void onVolumeChange(int volume);
}
