package app.ads3;

public interface PlaybackEventListener {
    void onBufferingChanged(int i);

    @Deprecated
    void onBufferingStarted();

    void onEventReported(PlaybackEvent playbackEvent);

    @Deprecated
    void onFrameRendered(int i, boolean z);

    void onLoopingChanged(boolean z);

    void onMetadata(PlaybackMetadata playbackMetadata);

    void onMute(boolean z);

    void onPlaybackError(PlaybackError playbackError);

    void onPlaybackPaused(boolean z);

    void onPlaybackRate(float f);

    void onPositionChanged(IntPair intPair);

    void onResize(int i, int i2);

    void onSeek(int i);

    void onServiceStarted(ServiceParams serviceParams);

    void onSizeChanged(Dimensions dimensions);

    void onStateChanged(int i, boolean z);

    void onSubtitleAdded(Subtitle subtitle);

    void onSubtitleRemoved(Subtitle subtitle);

    void onTrackSelected(Track track, int i);

    void onTransition(int i, CacheKey5 cacheKey5, CacheKey5 cacheKey52);

    void onVolumeChanged(int i);

    void onStatusChanged(int i, boolean z);

    /** The tracks of the current selection changed (ExecutorCallback's default kind). */
    void onDuration(TrackAllocator tracks);

    /** The playback suppression state changed (ActiveViewListener forwards it). */
    void onPlaybackSuppressionChanged(Metadata suppression);

    /** Whether the player plays when ready changed (DispatchWrapper's kind 1). */
    void onPlayWhenReady(boolean playWhenReady);
}
