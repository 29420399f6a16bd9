/*
 * Turns player events into listener notifications. Each event first builds a SnapshotKey: it reads
 * the playlist's current timeline, window index and timing values, and the period queue tracked in
 * PeriodQueueTracker. It then records the snapshot in pendingRequests under an integer event id,
 * and queues and flushes a task for that event through the ListenerSet. prepare must run before
 * any event, because every snapshot method dereferences playlist. Discontinuity and seek events
 * recompute the current period before building their snapshot, so the snapshot reflects the new
 * position.
 */
package app.ads3;

import android.media.AudioAttributes;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Surface;

import app.ipc.FutureCanceller;
import app.ads2.GenericWorker;

import java.io.IOException;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class PlayerController implements PlayerInterface {

    /**
     * Null until prepare runs. The getClass calls in the snapshot methods throw
     * NullPointerException if it is still null.
     */
    public ConfigSnapshot3 playlist;
    public final Clock clock;
    public MessageFactory positionUpdater;
    /**
     * Replaced in prepare by a set bound to the playback looper that keeps the same listeners and
     * clock.
     */
    public ListenerSet handler;
    public final PeriodInfo period;
    public final WindowInfo window;
    public final PeriodQueueTracker state;
    public boolean seekPending;
    /**
     * Maps an event id to its most recent snapshot. SparseArray.put overwrites, so only the last
     * snapshot per id is kept.
     */
    public final SparseArray pendingRequests;

    public PlayerController(Clock clock) {
        clock.getClass();
        this.clock = clock;
        int i = DisplayUtil.DEFAULT_VALUE;
        // Uses the calling thread's looper, falling back to the main looper when the thread has
        // none.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        this.handler = new ListenerSet(looper, this.clock, Dispatchers.DEFAULT);
        this.period = new PeriodInfo();
        this.window = new WindowInfo();
        this.state = new PeriodQueueTracker(this.period);
        this.pendingRequests = new SparseArray();
    }

    public final SnapshotKey createStateForPeriod(TimedValue2 timedValue2) {
        this.playlist.getClass();
        // Builds the snapshot from the period's own timeline when the id is known. An unknown or
        // null id falls back to the playlist's current window.
        Timeline timeline = timedValue2 == null ? null : (Timeline) this.state.periodTimelines.get(timedValue2);
        if (timedValue2 == null || timeline == null) {
            int capacity = this.playlist.getCapacity();
            Timeline settings = this.playlist.getSettings();
            // getCapacity is used as the current window index. Example: capacity 3 on a timeline
            // with 3 windows is out of range, so an empty timeline is used instead.
            return buildState(capacity >= settings.getWindowCount() ? Timeline.EMPTY_WINDOW : settings, capacity, null);
        }
        return buildState(timeline, timeline.getPeriodByUid(timedValue2.uid, this.period).windowIndex, timedValue2);
    }

    public final SnapshotKey createStateForWindow(int i, TimedValue2 timedValue2) {
        this.playlist.getClass();
        if (timedValue2 == null) {
            Timeline settings = this.playlist.getSettings();
            return buildState(i >= settings.getWindowCount() ? Timeline.EMPTY_WINDOW : settings, i, null);
        }
        // A known id delegates to createStateForPeriod and ignores i. An unknown id uses an empty
        // timeline, on which buildState drops the id.
        return ((Timeline) this.state.periodTimelines.get(timedValue2)) != null ? createStateForPeriod(timedValue2) : buildState(Timeline.EMPTY_WINDOW, i, timedValue2);
    }

    public final SnapshotKey createCurrentState() {
        // Snapshot for the tracker's current period.
        return createStateForPeriod(this.state.currentPeriodId);
    }

    public final SnapshotKey createStateForCurrent() {
        // Snapshot for the tracker's initial period. setPlaybackParameters, setLooping, setVolume
        // and moveWindow use this one instead of the current period.
        return createStateForPeriod(this.state.initialPeriodId);
    }

    @RequiresNonNull({"player"})
    public final SnapshotKey buildState(Timeline timeline, int i, TimedValue2 timedValue2) {
        boolean isEmpty = timeline.isEmpty();
        // A period id only makes sense on a non-empty timeline, so it is cleared for an empty one.
        TimedValue2 timedValue22 = true == isEmpty ? null : timedValue2;
        long elapsedRealtime = this.clock.elapsedRealtime();
        // True when the snapshot describes the playlist's own timeline and current window.
        boolean z = timeline.equals(this.playlist.getSettings()) && i == this.playlist.getCapacity();
        long j = 0;
        // Ad periods take the playlist deadline, but only when getLimit and getPriority match the
        // id's period and window fields. Otherwise they stay 0.
        if (timedValue22 != null && timedValue22.isAd()) {
            if (z && this.playlist.getLimit() == timedValue22.period && this.playlist.getPriority() == timedValue22.window) {
                j = this.playlist.getDeadline();
            }
        } else if (z) {
            // A non-ad period in the current window takes the playlist timeout.
            j = this.playlist.getTimeout();
        } else if (!timeline.isEmpty()) {
            // A window other than the current one is first loaded into the shared window object,
            // and j becomes msToUs(0L).
            timeline.getWindow(i, this.window, 0L);
            j = DisplayUtil.msToUs(0L);
        }
        PeriodQueueTracker stateHolder = this.state;
        TimedValue2 timedValue23 = stateHolder.currentPeriodId;
        ConfigSnapshot3 configSnapshot3 = this.playlist;
        // The trailing values always describe the playlist's current state, even when the snapshot
        // is for another period.
        return new SnapshotKey(elapsedRealtime, timeline, i, timedValue22, j, configSnapshot3.getSettings(), this.playlist.getCapacity(), timedValue23, this.playlist.getDeadline(), this.playlist.getInterval());
    }

    public final void prepare(ConfigSnapshot3 playlist, Looper looper) {
        boolean z;
        if (this.playlist != null && !this.state.pendingPeriods.isEmpty()) {
            z = false;
        } else {
            z = true;
        }
        // Passes when nothing is prepared yet or no periods are pending. Preparing again while
        // periods are queued throws.
        Preconditions.checkState(z);
        playlist.getClass();
        this.playlist = playlist;
        this.positionUpdater = this.clock.createHandler(looper, null);
        ListenerSet handler = this.handler;
        PlaylistUpdater playlistListener = new PlaylistUpdater(this, playlist);
        Clock clock = handler.clock;
        // Rebuilds the listener set on the new looper, keeping the existing listeners and clock,
        // with a PlaylistUpdater bound to this controller and playlist.
        this.handler = new ListenerSet(handler.listeners, looper, clock, playlistListener);
    }

    @Override
    public final void onPositionDiscontinuity(int i, CacheKey5 cacheKey5, CacheKey5 cacheKey52) {
        // Reason 1 clears seekPending.
        if (i == 1) {
            this.seekPending = false;
            i = 1;
        }
        PeriodQueueTracker state = this.state;
        ConfigSnapshot3 configSnapshot3 = this.playlist;
        configSnapshot3.getClass();
        // The current period must be recomputed before the snapshot below, or the snapshot would
        // describe the period before the jump.
        state.currentPeriodId = PeriodQueueTracker.computeCurrentPeriodId(configSnapshot3, state.pendingPeriods, state.windowInfo, state.periodInfo);
        SnapshotKey snapshotKey = createCurrentState();
        postToHandler(snapshotKey, 11, new DiscontinuityTask(i, cacheKey5, cacheKey52, snapshotKey));
    }

    @Override
    public final void notifyPlaybackError(PlaybackError playbackError) {
        SnapshotKey createStateForPeriod;
        CacheKey cacheKey;
        // An error that carries a cache key is reported against that period, otherwise against the
        // current one. A null error fails the instanceof check.
        if (playbackError instanceof PlaybackError && (cacheKey = playbackError.cacheKey) != null) {
            createStateForPeriod = createStateForPeriod(new TimedValue2(cacheKey));
        } else {
            createStateForPeriod = createCurrentState();
        }
        // Shares event id 10 with setPlaybackError, so whichever of the two runs later replaces
        // the other's stored snapshot.
        postToHandler(createStateForPeriod, 10, new TypedPayload(createStateForPeriod, playbackError));
    }

    @Override
    public final void seekToDefault(int i) {
        PeriodQueueTracker state = this.state;
        ConfigSnapshot3 configSnapshot3 = this.playlist;
        configSnapshot3.getClass();
        state.currentPeriodId = PeriodQueueTracker.computeCurrentPeriodId(configSnapshot3, state.pendingPeriods, state.windowInfo, state.periodInfo);
        // Recomputes the current period and refreshes the timeline from the playlist before taking
        // the snapshot.
        state.updateTimeline(this.playlist.getSettings());
        SnapshotKey snapshotKey = createCurrentState();
        postToHandler(snapshotKey, 0, new app.lottie.PlaybackStateTask(snapshotKey));
    }

    @Override
    public final void setPlaybackError(PlaybackError playbackError) {
        SnapshotKey createStateForPeriod;
        CacheKey cacheKey;
        if (playbackError instanceof PlaybackError && (cacheKey = playbackError.cacheKey) != null) {
            createStateForPeriod = createStateForPeriod(new TimedValue2(cacheKey));
        } else {
            createStateForPeriod = createCurrentState();
        }
        postToHandler(createStateForPeriod, 10, new ListenerPair(createStateForPeriod, playbackError));
    }

    @Override
    public final void notifySkipped() {
        // Uses id -1, the same id as notifyPlaybackSuppressed.
        postToHandler(createCurrentState(), -1, new SkippedTask(0));
    }

    @Override
    public final void notifyShuffle(int i) {
        SnapshotKey snapshotKey = createCurrentState();
        postToHandler(snapshotKey, 6, new ShuffleModeTask(snapshotKey));
    }

    @Override
    public final void loadPeriod(int i, TimedValue2 timedValue2, LoadInfo loadInfo, IndexedPair indexedPair) {
        SnapshotKey createStateForWindow = createStateForWindow(i, timedValue2);
        // The load events use ids 1000 to 1004 and snapshot window i through createStateForWindow,
        // because the period may not be in the tracker.
        postToHandler(createStateForWindow, 1002, new ParcelableTask(createStateForWindow, loadInfo, indexedPair, 2));
    }

    @Override
    public final void notifyPlayWhenReady(boolean z) {
        SnapshotKey snapshotKey = createCurrentState();
        postToHandler(snapshotKey, 7, new PlayWhenReadyTask(snapshotKey));
    }

    @Override
    public final void notifyPlaybackSuppressed(int i, boolean z) {
        SnapshotKey snapshotKey = createCurrentState();
        postToHandler(snapshotKey, -1, new GenericWorker(snapshotKey));
    }

    @Override
    public final void setPlaybackParameters(Dimensions dimensions) {
        SnapshotKey snapshotKey = createStateForCurrent();
        postToHandler(snapshotKey, 25, new InterstitialAdTask(2, snapshotKey, dimensions));
    }

    @Override
    public final void setRepeatMode(int i) {
        SnapshotKey snapshotKey = createCurrentState();
        postToHandler(snapshotKey, 4, new PlaybackStateTask2(snapshotKey, i));
    }

    @Override
    public final void notifyMetadata(Metadata metadata) {
        SnapshotKey snapshotKey = createCurrentState();
        postToHandler(snapshotKey, 12, new ServiceWrapper(snapshotKey, metadata));
    }

    @Override
    public final void loadMediaPeriod(int i, TimedValue2 timedValue2, LoadInfo loadInfo, IndexedPair indexedPair) {
        SnapshotKey createStateForWindow = createStateForWindow(i, timedValue2);
        postToHandler(createStateForWindow, 1000, new FutureCanceller(createStateForWindow, loadInfo, indexedPair));
    }

    @Override
    public final void notifyVideoSize(VideoSize videoSize) {
        SnapshotKey snapshotKey = createCurrentState();
        postToHandler(snapshotKey, 13, new TaskCallbackWrapper(snapshotKey, videoSize));
    }

    @Override
    public final void setLooping(boolean z) {
        SnapshotKey snapshotKey = createStateForCurrent();
        postToHandler(snapshotKey, 23, new LoopingTask(snapshotKey));
    }

    @Override
    public final void notifyAudioChanged(int i, boolean z) {
        SnapshotKey snapshotKey = createCurrentState();
        postToHandler(snapshotKey, 5, new DispatchWrapper(snapshotKey));
    }

    @Override
    public final void loadSample(int i, TimedValue2 timedValue2, LoadInfo loadInfo, IndexedPair indexedPair) {
        SnapshotKey createStateForWindow = createStateForWindow(i, timedValue2);
        postToHandler(createStateForWindow, 1001, new DeferredTask2(createStateForWindow, loadInfo, indexedPair));
    }

    @Override
    public final void handleLoadError(int i, TimedValue2 timedValue2, LoadInfo loadInfo, IndexedPair indexedPair, IOException iOException, boolean z) {
        SnapshotKey snapshotKey;
        SnapshotKey createStateForWindow = createStateForWindow(i, timedValue2);
        snapshotKey = createStateForWindow;
        // The IOException and the z flag travel with the event inside the ExceptionReporter.
        postToHandler(snapshotKey, 1003, new ExceptionReporter(snapshotKey, loadInfo, indexedPair, iOException, z));
    }

    @Override
    public final void setMediaItem(IntPair intPair) {
        SnapshotKey snapshotKey = createCurrentState();
        postToHandler(snapshotKey, 29, new CallbackAdapter(snapshotKey, intPair));
    }

    @Override
    public final void setVolume(float f) {
        SnapshotKey snapshotKey = createStateForCurrent();
        postToHandler(snapshotKey, 22, new i1.FloatTask(snapshotKey));
    }

    @Override
    public final void setVideoSurface(Surface surface, int i) {
        SnapshotKey snapshotKey = createCurrentState();
        postToHandler(snapshotKey, 1, new VideoSurfaceTask(snapshotKey, surface));
    }

    @Override
    public final void moveWindow(int i, int i2) {
        postToHandler(createStateForCurrent(), 24, new NoOpListener(0));
    }

    @Override
    public final void setAudioAttributes(AudioAttributes audioAttributes) {
        SnapshotKey snapshotKey = createCurrentState();
        postToHandler(snapshotKey, 2, new AudioAttributesTask(snapshotKey, audioAttributes));
    }

    @Override
    public final void setTrackSelection(ServiceParams serviceParams) {
        SnapshotKey snapshotKey = createCurrentState();
        postToHandler(snapshotKey, 14, new TrackSelectionTask(snapshotKey, serviceParams, 2));
    }

    // Remembers the snapshot for this event id, then queues and flushes the event to the listeners.
    public final void postToHandler(SnapshotKey snapshotKey, int i, Listener2 listener2) {
        // The snapshot is stored before the event is queued, so it is already recorded when the
        // flush runs.
        this.pendingRequests.put(i, snapshotKey);
        ListenerSet listenerSet = this.handler;
        listenerSet.queueEvent(i, listener2);
        // Flushes right after queueing, so each event is delivered as part of its own call.
        listenerSet.flushEvents();
    }

    @Override
    public final void setShuffleMode(int i, boolean z) {
        SnapshotKey snapshotKey = createCurrentState();
        // Uses id 30, separate from notifyShuffle's id 6.
        postToHandler(snapshotKey, 30, new ShuffleTask(snapshotKey));
    }

    @Override
    public final void loadSubtitle(int i, TimedValue2 timedValue2, IndexedPair indexedPair) {
        SnapshotKey createStateForWindow = createStateForWindow(i, timedValue2);
        postToHandler(createStateForWindow, 1004, new x3.LoadSubtitleTask(4, createStateForWindow, indexedPair));
    }

    @Override
    public final void notifySeekCompleted(boolean z) {
        SnapshotKey snapshotKey = createCurrentState();
        // Reports seek completion against the current period, with id 3.
        postToHandler(snapshotKey, 3, new SeekCompletedTask(snapshotKey));
    }
}
