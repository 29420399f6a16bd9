/*
 * Hides the upstream timeline behind placeholder window and period uids, so a period can be
 * created and returned before the upstream has delivered a timeline. createPeriod forwards a new
 * PendingRequest at once when prepared. Otherwise it parks the request in pendingRequest and
 * registers the upstream. bindChannel receives each timeline, rebuilds mediaTimeline, clamps the
 * parked request's start position and forwards it the first time. modifyItemTimestamp maps the
 * real period uid back to the placeholder, and forwarding maps the placeholder to the real uid, so
 * callers can keep using the uid they first saw. releaseInternal clears the flags so loading
 * restarts on the next createPeriod.
 */
package app.ads3;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/** Wraps a media source and exposes a placeholder timeline until the wrapped source is prepared. */
public final class CachedMediaSource extends ChannelManager {

    public final SessionCallbacks upstream;
    public final PeriodInfo period;
    public final WindowInfo window;
    public final boolean isSingleSource;

    /**
     * Starts as a placeholder-uid wrapper around the upstream's media source and is replaced on
     * every bindChannel call.
     */
    public WrappedTimeline mediaTimeline;
    /**
     * Set by the first bindChannel call; decides whether createPeriod forwards at once or parks
     * the request.
     */
    public boolean prepared;
    /**
     * Once true, later timelines keep the uids already in mediaTimeline instead of taking newly
     * resolved ones.
     */
    public boolean initialSeekDone;

    /**
     * Only the most recent unprepared request is kept here; releasing that period clears it.
     */
    public PendingRequest pendingRequest;
    /**
     * Keeps the upstream from being registered again until releaseInternal clears it.
     */
    public boolean loadPending;

    public CachedMediaSource(SessionCallbacks mediaSource, boolean isSingleSource) {
        this.upstream = mediaSource;
        this.isSingleSource = isSingleSource;
        // In single-source mode the upstream is prepared here, and prepareChannel skips
        // registering it; createPeriod registers it on first use.
        if (isSingleSource) {
            mediaSource.prepare();
        }
        window = new WindowInfo();
        period = new PeriodInfo();

        mediaSource.open();
        MediaSource inner = mediaSource.getMediaSource();
        // Placeholder uids let periods be created and looked up before any real timeline exists.
        mediaTimeline = new WrappedTimeline(new SourceTimeline(inner), WindowInfo.PLACEHOLDER_UID, WrappedTimeline.PLACEHOLDER_PERIOD_UID);
    }

    @Override
    public final void releaseChannel(MediaPeriodRequest mediaPeriod) {
        PendingRequest maskingMediaPeriod = (PendingRequest)mediaPeriod;
        MediaPeriodRequest parent = maskingMediaPeriod.parent;
        // A request whose parent is still null has nothing to release upstream.
        if (parent != null) {
            SessionCallbacks owner = maskingMediaPeriod.owner;
            owner.releaseChannel(parent);
        }
        // Dropping the parked reference keeps bindChannel from clamping or forwarding a period
        // that is already released.
        if (mediaPeriod == pendingRequest) {
            pendingRequest = null;
        }
    }

    @Override
    public final MediaSource getMediaSource() {
        return upstream.getMediaSource();
    }

    @Override
    public final void prepareChannel(ItemListener paramMediaSourceListener) {
        this.transferListener = paramMediaSourceListener;
        int sdkInt = DisplayUtil.SDK_INT;
        // The event handler runs on the calling thread's looper, so this must be called on a
        // thread that has one.
        Looper looper = Looper.myLooper();
        Preconditions.checkNotNull(looper);
        this.eventHandler = new Handler(looper, null);
        // Without single-source mode, the upstream starts loading here instead of waiting for
        // createPeriod.
        if (!this.isSingleSource)
        {
            this.loadPending = true;
            registerChannel(null, this.upstream);
        }
    }

    @Override
    public final void releaseInternal() {
        // With both flags cleared, the next createPeriod parks its request and registers the
        // upstream again.
        prepared = false;
        loadPending = false;
        super.releaseInternal();
    }

    @Override
    public final void onEnabled() {}

    @Override
    public final TimedValue2 modifyItemTimestamp(Object id, TimedValue2 timedValue2) {
        // Example: if mediaTimeline.periodUid is P and the id's uid is P, the result carries
        // PLACEHOLDER_PERIOD_UID. Any other uid passes through unchanged, and so does every uid
        // while periodUid is null.
        Object originalPeriodUid = timedValue2.uid;
        Object periodUid = mediaTimeline.periodUid;
        return timedValue2.withValue(
                periodUid != null &&
                        periodUid.equals(originalPeriodUid) ?
                        WrappedTimeline.PLACEHOLDER_PERIOD_UID :
                        originalPeriodUid);
    }

    @Override
    public final PendingRequest createPeriod(TimedValue2 parmId, MediaPeriodId snapshotTimeMs, long duration) {
        PendingRequest pendingRequest =
                new PendingRequest(parmId, snapshotTimeMs, duration);
        SessionCallbacks upstream = this.upstream;
        // A freshly built request must not have an owner yet.
        Preconditions.checkState(pendingRequest.owner == null);
        pendingRequest.owner = upstream;
        // Once prepared, a placeholder uid in the id is swapped for the real period uid and the
        // request is forwarded immediately.
        if (prepared) {
            Object uid = parmId.uid;
            pendingRequest.forward(parmId.withValue(
                    mediaTimeline.periodUid != null && uid.equals(WrappedTimeline.PLACEHOLDER_PERIOD_UID)
                            ? mediaTimeline.periodUid
                            : uid));
        } else {
            // A later unprepared call replaces the parked request. The upstream is registered only
            // if no load is already pending.
            this.pendingRequest = pendingRequest;
            if (!loadPending) {
                loadPending = true;
                registerChannel(null, this.upstream);
            }
        }
        return pendingRequest;
    }

    @Override
    public final void bindChannel(
            Object id, SessionCallbacks mediaSource, Timeline timeline) {
        TimedValue2 maskedMediaPeriodSource = null;
        // After preparation, the new timeline keeps the established uids. A parked request only
        // has its position re-clamped here; maskedMediaPeriodSource stays null, so nothing is
        // forwarded.
        if (prepared) {
            WrappedTimeline previousTimeline = mediaTimeline;
            mediaTimeline = new WrappedTimeline(timeline, previousTimeline.windowUid, previousTimeline.periodUid);
            if (pendingRequest != null) {
                clampStartPosition( pendingRequest.clampedPositionUs);
            }
        } else if (timeline.isEmpty()) {
            mediaTimeline =
                    initialSeekDone
                            ? new WrappedTimeline(timeline, mediaTimeline.windowUid, mediaTimeline.periodUid)
                            : new WrappedTimeline(
                            timeline, WindowInfo.PLACEHOLDER_UID, WrappedTimeline.PLACEHOLDER_PERIOD_UID);
        } else {
            // For the first non-empty timeline, the parked request's start position (or 0 without
            // one) is resolved through window 0 into a real period uid and position.
            timeline.getWindow(/* windowIndex= */ 0, window, /* defaultPositionProjectionUs= */ 0L);
            Object windowUid = window.uid;
            PendingRequest pendingRequest1 = pendingRequest;
            long periodPositionUs =
                    pendingRequest1 != null ? pendingRequest1.startPositionUs : 0;
            if (pendingRequest1 != null) {
                mediaTimeline.getPeriodByUid(pendingRequest1.request.uid, period);
                mediaTimeline.getWindow(/* windowIndex= */ 0, window, /* defaultPositionProjectionUs= */ 0L);
                if (periodPositionUs == 0) {
                    periodPositionUs = 0;
                }
            }
            Pair defaultPeriodPositionUs =
                    timeline.getPeriodPosition(
                            window, period, /* windowIndex= */ 0, periodPositionUs);
            Object newPeriodUid = defaultPeriodPositionUs.first;
            long newContentPositionUs = (Long) defaultPeriodPositionUs.second;
            // Unless an earlier timeline already fixed the uids, the resolved window and period
            // uids replace the placeholders.
            mediaTimeline =
                    initialSeekDone
                            ? new WrappedTimeline(timeline, mediaTimeline.windowUid, mediaTimeline.periodUid)
                            : new WrappedTimeline(
                            timeline, windowUid, newPeriodUid);
            if (pendingRequest1 != null) {
                // The resolved position is clamped into the parked request. The request's
                // placeholder uid is then rewritten to the real one for forwarding below.
                clampStartPosition(newContentPositionUs);
                TimedValue2 request = pendingRequest1.request;
                Object requestUid = request.uid;
                TimedValue2 newMediaPeriodSource =
                        request.withValue(
                                mediaTimeline.periodUid != null && requestUid.equals(WrappedTimeline.PLACEHOLDER_PERIOD_UID)
                                        ? mediaTimeline.periodUid
                                        : requestUid);
                maskedMediaPeriodSource = newMediaPeriodSource;
            }
        }
        // Both flags are set before refreshSourceInfo publishes the timeline, and the parked
        // request is forwarded only after publication.
        initialSeekDone = true;
        prepared = true;
        refreshSourceInfo(mediaTimeline);
        if (maskedMediaPeriodSource != null) {
            PendingRequest pendingRequest1 = pendingRequest;
            pendingRequest1.forward(maskedMediaPeriodSource);
        }
    }

    /**
     * Needs pendingRequest to be non-null, because its request uid is looked up in the current
     * timeline.
     */
    @RequiresNonNull("unpreparedMaskingMediaPeriod")
    public final void clampStartPosition(long snapshotTimeMs) {
        PendingRequest pendingRequest = this.pendingRequest;
        WrappedTimeline timeline = mediaTimeline;
        TimedValue2 parmId = pendingRequest.request;
        int index = timeline.getIndexOfPeriod(parmId.uid);
        // If the uid is not in the timeline, clampedPositionUs keeps its previous value.
        if (index == -1) {
            return;
        }

        mediaTimeline.getPeriod(index, period, /* setIds= */ false);
        long periodDurationUs = period.durationUs;
        // Unless the duration equals that sentinel, a position at or past the end is pulled back
        // to one unit before the end. Example: duration 5,000,000 and position 7,000,000 give
        // 4,999,999; duration 0 gives 0 through Math.max.
        if (periodDurationUs != -9223372036854775807L &&
                snapshotTimeMs >= periodDurationUs) {
            snapshotTimeMs = Math.max(0, periodDurationUs + -1);
        }
        pendingRequest.clampedPositionUs = snapshotTimeMs;
    }
}
