/*
 * Holds one snapshot of player state. Most fields are final, and each with* method returns a new
 * copy with one group of fields replaced. The three volatile position fields can change in place
 * without a copy, and each copy reads them at the moment it is made. createInitial builds the
 * starting state on an empty timeline, with a placeholder period id.
 */
package app.ads3;

import java.util.List;

public final class PlaybackState {
    /**
     * Shared placeholder id. createInitial uses it for both periodId and loadingPeriodId.
     */
    public static final TimedValue2 DUMMY_PERIOD_ID = new TimedValue2(new Object());
    public final Timeline timeline;

    public final TimedValue2 periodId;
    public final long contentPositionUs;
    public final long durationUs;
    public final int repeatMode;
    public final PlaybackError playbackError;
    public final boolean playWhenReady;
    public final PlaybackParameters playbackParameters;
    public final TrackState trackSelectionInfo;
    public final List tracks;
    public final TimedValue2 loadingPeriodId;
    public final boolean isLoading;
    public final int playbackState;
    public final Metadata playbackSuppressionReason;
    /**
     * The three volatile fields can be updated in place from another thread. A copy made with a
     * with* method takes whatever values they hold at that moment.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long currentPositionUs;
    public final boolean isPlaying;
    /** Whether the player sleeps while audio offload plays (never, here). */
    public boolean sleepingForOffload;

    /**
     * The content position starts at -9223372036854775807. The buffered, total buffered and
     * current positions start at 0, with repeat mode 1, playback state 0 and an empty track list.
     */
    public static PlaybackState createInitial(TrackState trackSelectionInfo) {
        Timeline timeline = Timeline.EMPTY_WINDOW;
        TimedValue2 dummyPeriodId = DUMMY_PERIOD_ID;
        return new PlaybackState(timeline, dummyPeriodId, -9223372036854775807L, 0L, 1, null, false, PlaybackParameters.DEFAULT, trackSelectionInfo, RegularImmutableList.EMPTY, dummyPeriodId, false, 0, Metadata.NONE, 0L, 0L, 0L, false);
    }

    /**
     * Positional mapping: j is contentPositionUs, i is repeatMode, z is playWhenReady, z2 is
     * isLoading, i2 is playbackState and metadata is playbackSuppressionReason. j2, j3 and j4 are
     * the buffered, total buffered and current positions, and z3 is isPlaying.
     */
    public PlaybackState(Timeline timeline, TimedValue2 periodId, long j, long durationUs, int i, PlaybackError playbackError, boolean z, PlaybackParameters playbackParameters, TrackState trackSelectionInfo, List list, TimedValue2 loadingPeriodId, boolean z2, int i2, Metadata metadata, long j2, long j3, long j4, boolean z3) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.contentPositionUs = j;
        this.durationUs = durationUs;
        this.repeatMode = i;
        this.playbackError = playbackError;
        this.playWhenReady = z;
        this.playbackParameters = playbackParameters;
        this.trackSelectionInfo = trackSelectionInfo;
        this.tracks = list;
        this.loadingPeriodId = loadingPeriodId;
        this.isLoading = z2;
        this.playbackState = i2;
        this.playbackSuppressionReason = metadata;
        this.bufferedPositionUs = j2;
        this.totalBufferedDurationUs = j3;
        this.currentPositionUs = j4;
        this.isPlaying = z3;
    }


    public final PlaybackState withTimeline(Timeline timeline) {
        return new PlaybackState(timeline, this.periodId, this.contentPositionUs, this.durationUs, this.repeatMode, this.playbackError, this.playWhenReady, this.playbackParameters, this.trackSelectionInfo, this.tracks, this.loadingPeriodId, this.isLoading, this.playbackState, this.playbackSuppressionReason, this.bufferedPositionUs, this.totalBufferedDurationUs, this.currentPositionUs, this.isPlaying);
    }

    /**
     * Replaces only loadingPeriodId. periodId is carried over unchanged.
     */
    public final PlaybackState withPeriodId(TimedValue2 loadingPeriodId) {
        return new PlaybackState(this.timeline, this.periodId, this.contentPositionUs, this.durationUs, this.repeatMode, this.playbackError, this.playWhenReady, this.playbackParameters, this.trackSelectionInfo, this.tracks, loadingPeriodId, this.isLoading, this.playbackState, this.playbackSuppressionReason, this.bufferedPositionUs, this.totalBufferedDurationUs, this.currentPositionUs, this.isPlaying);
    }

    /**
     * i becomes playbackState and z becomes isLoading. Every other field is copied.
     */
    public final PlaybackState withPlaybackState(int i, boolean z) {
        return new PlaybackState(this.timeline, this.periodId, this.contentPositionUs, this.durationUs, this.repeatMode, this.playbackError, this.playWhenReady, this.playbackParameters, this.trackSelectionInfo, this.tracks, this.loadingPeriodId, z, i, this.playbackSuppressionReason, this.bufferedPositionUs, this.totalBufferedDurationUs, this.currentPositionUs, this.isPlaying);
    }

    /**
     * Replaces periodId, durationUs, playbackParameters, trackSelectionInfo and tracks. j becomes
     * contentPositionUs, currentPositionUs is set directly and j3 becomes totalBufferedDurationUs.
     * bufferedPositionUs and loadingPeriodId keep their current values.
     */
    public final PlaybackState withPositionInfo(TimedValue2 periodId, long currentPositionUs, long j, long durationUs, long j3, PlaybackParameters playbackParameters, TrackState trackSelectionInfo, List list) {
        return new PlaybackState(this.timeline, periodId, j, durationUs, this.repeatMode, this.playbackError, this.playWhenReady, playbackParameters, trackSelectionInfo, list, this.loadingPeriodId, this.isLoading, this.playbackState, this.playbackSuppressionReason, this.bufferedPositionUs, j3, currentPositionUs, this.isPlaying);
    }

    public final PlaybackState withPlaybackError(PlaybackError playbackError) {
        return new PlaybackState(this.timeline, this.periodId, this.contentPositionUs, this.durationUs, this.repeatMode, playbackError, this.playWhenReady, this.playbackParameters, this.trackSelectionInfo, this.tracks, this.loadingPeriodId, this.isLoading, this.playbackState, this.playbackSuppressionReason, this.bufferedPositionUs, this.totalBufferedDurationUs, this.currentPositionUs, this.isPlaying);
    }

    public final PlaybackState withRepeatMode(int repeatMode) {
        return new PlaybackState(this.timeline, this.periodId, this.contentPositionUs, this.durationUs, repeatMode, this.playbackError, this.playWhenReady, this.playbackParameters, this.trackSelectionInfo, this.tracks, this.loadingPeriodId, this.isLoading, this.playbackState, this.playbackSuppressionReason, this.bufferedPositionUs, this.totalBufferedDurationUs, this.currentPositionUs, this.isPlaying);
    }
}
