/*
 * Keeps a singly linked chain of media period holders, running from head through each holder's
 * parent link to the last one held in playing, with reading marking the holder currently read
 * from. Callers append with enqueue, drop the front with dequeue, cut the tail with removeAfter,
 * and re-validate the chain against a new timeline with updateQueuedPeriods or
 * updateQueuePositions. The info for each next period is derived by resolveMediaPeriodInfo from
 * the holder before it, using the timelineHolder and windowHolder objects that are passed to
 * timeline queries and read back after them. Each of enqueue, dequeue, advance, clear and
 * removeAfter ends in notifyQueueUpdate, which posts a snapshot of the chain to the event handler.
 */
package app.ads3;

import android.os.Handler;
import android.util.Pair;

public final class MediaPeriodQueue {
    /**
     * Number of holders in the chain; enqueue increments it, dequeue and removeAfter decrement it
     * for each holder released, and clear resets it to 0.
     */
    public int length;
    /**
     * Last holder in the chain: enqueue appends after it, and removeAfter makes the given holder
     * the new last one.
     */
    public MediaPeriodHolder playing;
    public MediaPeriodHolder head;
    public final WindowInfo windowHolder;
    /**
     * Uid and window sequence number remembered from the front holder when clear or dequeue
     * empties the chain, and from the first period resolved into an empty chain;
     * resolvePeriodPosition reuses the number for a period in the same window so ids stay stable,
     * and enqueue resets the uid to null.
     */
    public Object playingPeriodId;
    public long playingPeriodPosition;
    /**
     * Holder currently read from; advance steps it along parent links, and removing or dequeuing
     * that holder moves it to head or to the next holder.
     */
    public MediaPeriodHolder reading;
    public final MediaSourceListener listener;
    public boolean shuffleModeEnabled;
    /**
     * Counter for fresh window sequence numbers; each allocation reads it and then increments it
     * by one.
     */
    public long nextWindowSequenceNumber;
    public final Handler eventHandler;
    public int repeatMode;
    /**
     * Period and window objects handed to timeline queries and read back afterwards; any later
     * query may write them again, so values taken from them are used right away.
     */
    public final PeriodInfo timelineHolder;

    public MediaPeriodQueue(Handler eventHandler, MediaSourceListener listener) {
        this.listener = listener;
        this.eventHandler = eventHandler;
        this.timelineHolder = new PeriodInfo();
        this.windowHolder = new WindowInfo();
    }

    /**
     * Builds a content id with ad group -1 for the given uid and window sequence number; the last
     * lookup leaves period describing that uid's period, which callers may read after the call.
     */
    public static TimedValue2 seekToPeriod(Timeline timeline, Object periodUid, long windowSequenceNumber, WindowInfo window, PeriodInfo period) {
        timeline.getPeriodByUid(periodUid, period);
        timeline.getWindow(period.windowIndex, window, 0L);
        timeline.getIndexOfPeriod(periodUid);
        timeline.getPeriodByUid(periodUid, period);
        return new TimedValue2(-1, windowSequenceNumber, periodUid);
    }

    /**
     * Picks the window sequence number for periodUid in this order: the remembered
     * playingPeriodPosition when the remembered uid's period lies in the same window, then the
     * number of a holder with the same uid, then that of any holder in the same window, and
     * otherwise a fresh number from the counter. Example: if holders carry numbers 4 and 5 and
     * neither matches uid or window, the counter value, say 6, is used and the counter becomes 7.
     */
    public final TimedValue2 resolvePeriodPosition(Timeline timeline, Object periodUid, long positionUs) {
        int windowIndex = timeline.getPeriodByUid(periodUid, this.timelineHolder).windowIndex;
        Object playingUid = this.playingPeriodId;
        int playingPeriodIndex;
        long windowSequenceNumber;
        if (playingUid != null && (playingPeriodIndex = timeline.getIndexOfPeriod(playingUid)) != -1
                && timeline.getPeriod(playingPeriodIndex, this.timelineHolder, false).windowIndex == windowIndex) {
            windowSequenceNumber = this.playingPeriodPosition;
        } else {
            MediaPeriodHolder holder = this.head;
            search:
            while (true) {
                if (holder == null) {
                    // No holder with the same uid; look for one in the same window.
                    holder = this.head;
                    while (true) {
                        if (holder == null) {
                            windowSequenceNumber = this.nextWindowSequenceNumber;
                            this.nextWindowSequenceNumber = 1L + windowSequenceNumber;
                            // With an empty chain the fresh number is remembered, so a later call
                            // for a period of the same window gets the same number before anything
                            // is enqueued.
                            if (this.head == null) {
                                this.playingPeriodId = periodUid;
                                this.playingPeriodPosition = windowSequenceNumber;
                            }
                            break search;
                        }
                        int holderPeriodIndex = timeline.getIndexOfPeriod(holder.uid);
                        if (holderPeriodIndex != -1 && timeline.getPeriod(holderPeriodIndex, this.timelineHolder, false).windowIndex == windowIndex) {
                            break;
                        }
                        holder = holder.parent;
                    }
                } else if (!holder.uid.equals(periodUid)) {
                    holder = holder.parent;
                    continue;
                }
                // Reached both from a holder with the same uid and from the inner loop's break on
                // a holder in the same window; the branch above only advances while the uid
                // differs.
                windowSequenceNumber = holder.info.id.timeUs;
                break;
            }
        }
        timeline.getPeriodByUid(periodUid, this.timelineHolder);
        timeline.getWindow(this.timelineHolder.windowIndex, this.windowHolder, 0L);
        int periodIndex = timeline.getIndexOfPeriod(periodUid);
        // Walks period indexes backwards from the target to the first period of its window, then
        // returns the content id built by seekToPeriod; with the window starting at index 2 and
        // the target at 4, indexes 4, 3 and 2 are visited before the return at 1.
        while (true) {
            WindowInfo window = this.windowHolder;
            if (periodIndex < window.firstPeriodIndex) {
                return seekToPeriod(timeline, periodUid, windowSequenceNumber, window, this.timelineHolder);
            }
            timeline.getPeriod(periodIndex, this.timelineHolder, true);
            long durationUs = this.timelineHolder.durationUs;
            periodIndex--;
        }
    }

    /**
     * Does nothing on an empty chain; otherwise remembers the front holder's uid and sequence
     * number before releasing every holder from head to tail, so resolvePeriodPosition can give
     * the next period in that window the same number.
     */
    public final void clear() {
        if (this.length != 0) {
            MediaPeriodHolder frontPeriod = this.head;
            Preconditions.checkNotNull(frontPeriod);
            this.playingPeriodId = frontPeriod.uid;
            this.playingPeriodPosition = frontPeriod.info.id.timeUs;
            while (frontPeriod != null) {
                frontPeriod.release();
                frontPeriod = frontPeriod.parent;
            }
            this.head = null;
            this.playing = null;
            this.reading = null;
            this.length = 0;
            notifyQueueUpdate();
        }
    }

    /**
     * Makes the given holder the last one and releases each holder after it, decrementing length
     * per release. Returns true only when the reading holder was among those released, in which
     * case reading falls back to head; passing the current last holder returns false and changes
     * nothing, and null fails the precondition.
     */
    public final boolean removeAfter(MediaPeriodHolder playing) {
        int i = 0;
        Preconditions.checkState(playing != null);
        boolean z = false;
        if (playing.equals(this.playing)) {
            return false;
        }
        this.playing = playing;
        while (true) {
            playing = playing.parent;
            if (playing == null) {
                break;
            }
            if (playing == this.reading) {
                this.reading = head;
                z = true;
            }
            playing.release();
            this.length--;
        }
        // The released holders are still linked from the new last holder, so its streams are reset
        // and its parent link cut before its track groups are visited.
        MediaPeriodHolder playing2 = this.playing;
        if (playing2.parent != null) {
            playing2.resetStreams();
            playing2.parent = null;
            while (true) {
                TrackState trackGroups = playing2.trackGroups;
                if (i >= trackGroups.length) {
                    break;
                }
                trackGroups.hasTrack(i);
                TrackSelection selection = playing2.trackGroups.selections[i];
                i++;
            }
        }
        notifyQueueUpdate();
        return z;
    }

    /**
     * Returns true for an empty chain; false when the last holder is marked last, is not prepared,
     * has released set with a buffered position other than Long.MIN_VALUE, or carries the sentinel
     * duration; otherwise true only while fewer than 100 holders are queued.
     */
    public final boolean hasNextPeriod() {
        MediaPeriodHolder mediaPeriodHolder = this.playing;
        boolean z = true;
        if (mediaPeriodHolder != null) {
            if (!mediaPeriodHolder.info.isLast
                    && (mediaPeriodHolder.prepared && (!mediaPeriodHolder.released || mediaPeriodHolder.mediaPeriod.getBufferedPositionUs() == Long.MIN_VALUE))
                    && this.playing.info.durationUs != -9223372036854775807L) {
                if (this.length >= 100) {
                    return false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * True only for a content id (not an ad, ad group -1) whose period index equals the last
     * period index of its window.
     */
    public final boolean canKeepPeriod(Timeline timeline, TimedValue2 id) {
        if (!id.isAd() && id.adGroup == -1) {
            int windowIndex = timeline.getPeriodByUid(id.uid, this.timelineHolder).windowIndex;
            int periodIndex = timeline.getIndexOfPeriod(id.uid);
            return timeline.getWindow(windowIndex, this.windowHolder, 0L).lastPeriodIndex == periodIndex;
        }
        return false;
    }

    /**
     * Re-validates the chain against timeline from the head: the head's info is refreshed in
     * place, and each later holder's info is recomputed from the one before it via
     * resolveMediaPeriodInfo. At the first holder whose expected info is null or differs in start
     * position or id, it and everything after it are removed. Returns false when the reading
     * holder had to be removed or is affected by a duration change, true otherwise.
     */
    public final boolean updateQueuedPeriods(Timeline timeline, long rendererPositionUs, long maxRendererReadPositionUs) {
        MediaPeriodHolder mediaPeriodHolder = null;
        MediaPeriodHolder next;
        for (MediaPeriodHolder head = this.head; head != null; head = next) {
            MediaPeriodInfo resolveUpdatedInfo;
            MediaPeriodInfo mediaPeriodInfo = head.info;
            if (mediaPeriodHolder == null) {
                resolveUpdatedInfo = this.resolveUpdatedInfo(timeline, mediaPeriodInfo);
            } else {
                resolveUpdatedInfo = this.resolveMediaPeriodInfo(timeline, mediaPeriodHolder, rendererPositionUs);
                if (resolveUpdatedInfo == null) {
                    return !removeAfter(mediaPeriodHolder);
                }
                // Start position and id must match exactly; any mismatch means the queued period
                // no longer follows its predecessor.
                if (!(mediaPeriodInfo.startPositionUs == resolveUpdatedInfo.startPositionUs && mediaPeriodInfo.id.equals(resolveUpdatedInfo.id))) {
                    return !removeAfter(mediaPeriodHolder);
                }
            }
            // The requested content position is carried over from the old info, so a refresh keeps
            // it.
            MediaPeriodInfo updatedInfo = head.info = resolveUpdatedInfo.withRequestedContentPositionUs(mediaPeriodInfo.requestedContentPositionUs);
            long j2 = mediaPeriodInfo.durationUs;
            long j3 = resolveUpdatedInfo.durationUs;
            // A change from a non-sentinel duration ends the walk: a clipped period gets its new
            // end (Long.MIN_VALUE when the end is the sentinel), and all later holders are cut
            // because enqueue based their renderer offsets on the old duration.
            if (j2 != -9223372036854775807L && j2 != j3) {
                MediaPeriod mediaPeriod = head.mediaPeriod;
                if (mediaPeriod instanceof ClippingPeriod) {
                    long endPositionUs = updatedInfo.endPositionUs;
                    long endUs = endPositionUs == -9223372036854775807L ? Long.MIN_VALUE : endPositionUs;
                    ((ClippingPeriod) mediaPeriod).endUs = endUs;
                }
                // Example: offsetUs 1000000 and a new duration of 4000000 give 5000000; if this is
                // the reading holder and the renderer has read to 6000000, or the read position is
                // Long.MIN_VALUE, reading is affected and false is returned.
                long newDurationInRendererTime = j3 == -9223372036854775807L ? Long.MAX_VALUE : head.offsetUs + j3;
                boolean readingAffected = head == this.reading
                        && (maxRendererReadPositionUs == Long.MIN_VALUE || maxRendererReadPositionUs >= newDurationInRendererTime);
                return !removeAfter(head) && !readingAffected;
            }
            next = head.parent;
            mediaPeriodHolder = head;
        }
        return true;
    }

    /**
     * Releases the front holder and moves head to its parent, returning the new head, or null at
     * once when the chain was empty. When the last holder goes, its uid and sequence number are
     * remembered and playing is cleared.
     */
    public final MediaPeriodHolder dequeue() {
        MediaPeriodHolder head = this.head;
        if (head == null) {
            return null;
        }
        // Reading must not be left on a released holder, so it moves on together with head.
        if (head == this.reading) {
            this.reading = head.parent;
        }
        head.release();
        int i = this.length - 1;
        this.length = i;
        if (i == 0) {
            this.playing = null;
            head = this.head;
            this.playingPeriodId = head.uid;
            this.playingPeriodPosition = head.info.id.timeUs;
        }
        this.head = this.head.parent;
        notifyQueueUpdate();
        return this.head;
    }

    /**
     * Starting from the head's period index, each round asks the timeline for the next index under
     * the current repeat and shuffle mode, moves forward until a holder marked last in timeline or
     * the end of the chain, and compares its successor's index with the expected one. At the first
     * missing or different successor, everything after that holder is cut and its info refreshed;
     * a match continues from the successor. Returns false when the cut removed the reading holder.
     */
    public final boolean updateQueuePositions(Timeline timeline) {
        MediaPeriodHolder head = this.head;
        if (head == null) {
            return true;
        }
        int periodIndex = timeline.getIndexOfPeriod(head.uid);
        while (true) {
            periodIndex = timeline.getNextPeriodIndex(periodIndex, this.timelineHolder, this.windowHolder, this.repeatMode, this.shuffleModeEnabled);
            MediaPeriodHolder next;
            while (true) {
                next = head.parent;
                if (next == null || head.info.isLastInTimeline) {
                    break;
                }
                head = next;
            }
            if (periodIndex == -1 || next == null || timeline.getIndexOfPeriod(next.uid) != periodIndex) {
                boolean removeAfter = removeAfter(head);
                head.info = resolveUpdatedInfo(timeline, head.info);
                return !removeAfter;
            }
            head = next;
        }
    }

    /**
     * Derives the info of the period that should follow holder. The remaining renderer time j2
     * projects where playback stands when holder ends: offsetUs 1000000, duration 4000000 and
     * renderer position 3500000 give 1500000, clamped at 0 before use. Returns null when no next
     * period exists, an ad group has mode -1, or getPeriodPositionUs yields null.
     */
    public final MediaPeriodInfo resolveMediaPeriodInfo(Timeline timeline, MediaPeriodHolder holder, long rendererPositionUs) {
        MediaPeriodInfo mediaPeriodInfo = holder.info;
        long j2 = (holder.offsetUs + mediaPeriodInfo.durationUs) - rendererPositionUs;
        boolean isLastInTimeline = mediaPeriodInfo.isLastInTimeline;
        long contentPositionUs = 0L;
        // A holder marked last in timeline continues in the next period under the current repeat
        // and shuffle mode.
        if (isLastInTimeline) {
            int nextPeriodIndex = timeline.getNextPeriodIndex(timeline.getIndexOfPeriod(mediaPeriodInfo.id.uid), this.timelineHolder, this.windowHolder, this.repeatMode, this.shuffleModeEnabled);
            if (nextPeriodIndex == -1) {
                return null;
            }
            int windowIndex = timeline.getPeriod(nextPeriodIndex, this.timelineHolder, true).windowIndex;
            Object nextPeriodUid = this.timelineHolder.uid;
            long windowSequenceNumber = mediaPeriodInfo.id.timeUs;
            long startPositionUs;
            // Entering a new window resolves the start through getPeriodPositionUs with the
            // sentinel window position and j2 as projection; the following holder's sequence
            // number is kept when it already has this uid, otherwise a fresh one is taken, and the
            // content position becomes the sentinel. A period inside the same window starts at 0
            // instead.
            if (timeline.getWindow(windowIndex, this.windowHolder, 0L).firstPeriodIndex == nextPeriodIndex) {
                Pair periodPositionUs = timeline.getPeriodPositionUs(this.windowHolder, this.timelineHolder, windowIndex, -9223372036854775807L, Math.max(0L, j2));
                if (periodPositionUs == null) {
                    return null;
                }
                nextPeriodUid = periodPositionUs.first;
                startPositionUs = (Long) periodPositionUs.second;
                MediaPeriodHolder next = holder.parent;
                if (next != null && next.uid.equals(nextPeriodUid)) {
                    windowSequenceNumber = next.info.id.timeUs;
                } else {
                    windowSequenceNumber = this.nextWindowSequenceNumber;
                    this.nextWindowSequenceNumber = 1L + windowSequenceNumber;
                }
                contentPositionUs = -9223372036854775807L;
            } else {
                startPositionUs = 0L;
            }
            TimedValue2 timedValue2 = seekToPeriod(timeline, nextPeriodUid, windowSequenceNumber, this.windowHolder, this.timelineHolder);
            if (contentPositionUs != -9223372036854775807L && mediaPeriodInfo.requestedContentPositionUs != -9223372036854775807L) {
                timeline.getPeriodByUid(mediaPeriodInfo.id.uid, this.timelineHolder);
            }
            return getMediaPeriodInfo(timeline, timedValue2, contentPositionUs, startPositionUs);
        }
        // Inside a period after an ad, the next ad of the group with state 0 or 1 is chosen; when
        // none remains, content resumes at the requested content position, resolved through the
        // window when it is the sentinel.
        TimedValue2 id = mediaPeriodInfo.id;
        timeline.getPeriodByUid(id.uid, this.timelineHolder);
        if (id.isAd()) {
            int adGroupIndex = id.period;
            if (this.timelineHolder.periods.get(adGroupIndex).mode == -1) {
                return null;
            }
            PeriodInfo period = this.timelineHolder;
            int adIndex = id.window;
            AdSegmentInfo adGroup = period.periods.get(adGroupIndex);
            int nextAdIndex = adIndex + 1;
            // Example: with states [2, 3, 0] and adIndex 0, index 1 is skipped and index 2 chosen;
            // with [2, 3] the scan reaches the array length and content follows.
            while (true) {
                int[] states = adGroup.bitrates;
                if (nextAdIndex >= states.length) {
                    break;
                }
                int state = states[nextAdIndex];
                if (state == 0 || state == 1) {
                    break;
                }
                nextAdIndex++;
            }
            if (nextAdIndex < adGroup.bitrates.length) {
                return createAdjustedInfo(timeline, id.uid, adGroupIndex, nextAdIndex, mediaPeriodInfo.requestedContentPositionUs, id.timeUs);
            }
            long requestedContentPositionUs = mediaPeriodInfo.requestedContentPositionUs;
            if (requestedContentPositionUs == -9223372036854775807L) {
                WindowInfo window = this.windowHolder;
                PeriodInfo currentPeriod = this.timelineHolder;
                Pair periodPositionUs = timeline.getPeriodPositionUs(window, currentPeriod, currentPeriod.windowIndex, -9223372036854775807L, Math.max(0L, j2));
                if (periodPositionUs == null) {
                    return null;
                }
                requestedContentPositionUs = (Long) periodPositionUs.second;
            }
            Object periodUid = id.uid;
            int groupIndex = id.period;
            timeline.getPeriodByUid(periodUid, this.timelineHolder);
            this.timelineHolder.periods.get(groupIndex);
            this.timelineHolder.periods.get(groupIndex);
            return createMediaPeriodInfo(timeline, id.uid, Math.max(0L, requestedContentPositionUs), mediaPeriodInfo.requestedContentPositionUs, id.timeUs);
        }
        // For content, an ad group index that differs from the group's mode leads to ad
        // firstAdIndex of group id.adGroup; otherwise content continues from 0 with the holder's
        // duration as requested content position.
        int firstAdIndex = this.timelineHolder.getAdGroupIndex(id.adGroup);
        this.timelineHolder.updateAdGroup(id.adGroup);
        PeriodInfo period = this.timelineHolder;
        int nextAdGroupIndex = id.adGroup;
        if (firstAdIndex != period.periods.get(nextAdGroupIndex).mode) {
            return createAdjustedInfo(timeline, id.uid, id.adGroup, firstAdIndex, mediaPeriodInfo.durationUs, id.timeUs);
        }
        Object periodUid = id.uid;
        int groupIndex = id.adGroup;
        timeline.getPeriodByUid(periodUid, this.timelineHolder);
        this.timelineHolder.periods.get(groupIndex);
        this.timelineHolder.periods.get(groupIndex);
        return createMediaPeriodInfo(timeline, id.uid, 0L, mediaPeriodInfo.durationUs, id.timeUs);
    }

    /**
     * Steps reading to the next holder and returns it; the precondition needs reading and its
     * successor to exist, so callers must check for a next holder first.
     */
    public final MediaPeriodHolder advance() {
        MediaPeriodHolder reading = this.reading;
        Preconditions.checkState(reading != null && reading.parent != null);
        this.reading = this.reading.parent;
        notifyQueueUpdate();
        return this.reading;
    }

    /**
     * Builds info for one ad: the id carries group and ad index, duration is the period's ad
     * duration, the end position is the sentinel and all three flags are false. The start position
     * is 0 in both branches, since a non-positive duration d gives max(0, d - 1), e.g. max(0, -1)
     * = 0.
     */
    public final MediaPeriodInfo createAdjustedInfo(Timeline timeline, Object periodUid, int adGroupIndex, int adIndex, long contentPositionUs, long windowSequenceNumber) {
        TimedValue2 id = new TimedValue2(periodUid, adGroupIndex, adIndex, windowSequenceNumber);
        long adDurationUs = timeline.getPeriodByUid(periodUid, timelineHolder).getAdDurationUs(adGroupIndex, adIndex);
        timelineHolder.getAdGroupIndex(adGroupIndex);
        timelineHolder.updateAdGroup(adGroupIndex);
        long j = adDurationUs != -9223372036854775807L && adDurationUs <= 0L ? Math.max(0L, -1L + adDurationUs) : 0L;
        return new MediaPeriodInfo(id, j, contentPositionUs, -9223372036854775807L, adDurationUs, false, false, false);
    }

    /**
     * Builds content info for periodUid with an id of ad group -1. A start at or past a
     * non-sentinel duration is pulled back to duration minus 1: duration 10000000 and start
     * 12000000 give 9999999.
     */
    public final MediaPeriodInfo createMediaPeriodInfo(Timeline timeline, Object periodUid, long startPositionUs, long requestedContentPositionUs, long windowSequenceNumber) {
        timeline.getPeriodByUid(periodUid, this.timelineHolder);
        TimedValue2 id = new TimedValue2(-1, windowSequenceNumber, periodUid);
        boolean isLastInTimeline;
        if (!id.isAd()) {
            isLastInTimeline = true;
        } else {
            isLastInTimeline = false;
        }
        boolean z = canKeepPeriod(timeline, id);
        boolean isLastInPeriod = isLastInPeriod(timeline, id, isLastInTimeline);
        long duration = this.timelineHolder.durationUs;
        long loadStarted = duration != -9223372036854775807L && startPositionUs >= duration ? Math.max(0L, -1L + duration) : startPositionUs;
        return new MediaPeriodInfo(id, loadStarted, requestedContentPositionUs, -9223372036854775807L, duration, isLastInTimeline, z, isLastInPeriod);
    }

    /**
     * Posts a snapshot to eventHandler: the ids of all holders from head to tail plus the reading
     * holder's id, or null when there is none.
     */
    public final void notifyQueueUpdate() {
        SizedBuilder builder = ImmutableList.builder();
        for (MediaPeriodHolder holder = this.head; holder != null; holder = holder.parent) {
            builder.wrap(holder.info.id);
        }
        MediaPeriodHolder reading = this.reading;
        TimedValue2 readingId = reading == null ? null : reading.info.id;
        this.eventHandler.post(new QueueUpdateTask(this, builder, readingId, 1));
    }

    /**
     * Refreshes an existing info against timeline, keeping its start and requested content
     * positions while recomputing the id-based flags and the duration. Ads take the ad duration,
     * content with an ad group gets end and duration 0, and plain content takes the period
     * duration with the sentinel end.
     */
    public final MediaPeriodInfo resolveUpdatedInfo(Timeline timeline, MediaPeriodInfo mediaPeriodInfo) {
        TimedValue2 timedValue2 = mediaPeriodInfo.id;
        boolean timedValue22 = !timedValue2.isAd() && timedValue2.adGroup == -1;
        boolean z = canKeepPeriod(timeline, timedValue2);
        boolean isLastInPeriod = isLastInPeriod(timeline, timedValue2, timedValue22);
        timeline.getPeriodByUid(mediaPeriodInfo.id.uid, this.timelineHolder);
        int nextAdGroupIndex;
        long endPositionUs;
        if (!timedValue2.isAd() && (nextAdGroupIndex = timedValue2.adGroup) != -1) {
            this.timelineHolder.periods.get(nextAdGroupIndex);
            endPositionUs = 0L;
        } else {
            endPositionUs = -9223372036854775807L;
        }
        long durationUs;
        if (timedValue2.isAd()) {
            durationUs = this.timelineHolder.getAdDurationUs(timedValue2.period, timedValue2.window);
        } else if (endPositionUs != -9223372036854775807L) {
            endPositionUs = 0L;
            durationUs = 0L;
        } else {
            durationUs = this.timelineHolder.durationUs;
        }
        if (timedValue2.isAd()) {
            this.timelineHolder.updateAdGroup(timedValue2.period);
        } else if (timedValue2.adGroup != -1) {
            this.timelineHolder.updateAdGroup(timedValue2.adGroup);
        }
        return new MediaPeriodInfo(timedValue2, mediaPeriodInfo.startPositionUs,
                mediaPeriodInfo.requestedContentPositionUs, endPositionUs, durationUs, timedValue22, z, isLastInPeriod);
    }

    /**
     * Appends a new holder after the last one, continuing the previous holder's renderer time:
     * offset 1000000000000, duration 5000000 and a new start of 0 give 1000005000000, while the
     * first holder starts at 1000000000000. The first holder also becomes head and reading, and
     * the remembered uid is cleared so resolvePeriodPosition consults the chain instead.
     */
    public final MediaPeriodHolder enqueue(Renderer[] rendererArr, TrackSelectorResult trackSelector, TrackSelector allocator, Owner mediaSourceList,
                                           MediaPeriodInfo info, TrackState emptyTrackGroups) {
        MediaPeriodHolder holder = this.playing;
        long rendererTimeOffsetUs = holder == null ? (1000000000000L) : (holder.offsetUs + holder.info.durationUs) - info.startPositionUs;
        MediaPeriodHolder holder2 = new MediaPeriodHolder(rendererArr, rendererTimeOffsetUs, trackSelector, allocator, mediaSourceList, info, emptyTrackGroups);
        holder = this.playing;
        if (holder != null) {
            if (holder2 != holder.parent) {
                holder.resetStreams();
                holder.parent = holder2;
            }
        } else {
            this.head = holder2;
            this.reading = holder2;
        }
        this.playingPeriodId = null;
        this.playing = holder2;
        this.length++;
        notifyQueueUpdate();
        return holder2;
    }

    public final MediaPeriodHolder getHead() {
        return this.head;
    }

    /**
     * Returns the reading holder; the last holder comes from getPlayingPeriod.
     */
    public final MediaPeriodHolder getPlaying() {
        return this.reading;
    }

    /**
     * With an empty chain, info comes straight from the playback state's period id and positions;
     * otherwise it is derived as the successor of the last holder.
     */
    public final MediaPeriodInfo getUpdatedMediaPeriodInfo(long rendererPositionUs, PlaybackState timeline) {
        MediaPeriodHolder playingPeriod = this.playing;
        return playingPeriod == null ? getMediaPeriodInfo(timeline.timeline, timeline.periodId, timeline.contentPositionUs, timeline.currentPositionUs) :
                this.resolveMediaPeriodInfo(timeline.timeline, playingPeriod, rendererPositionUs);
    }

    public final MediaPeriodInfo getMediaPeriodInfo(Timeline timeline, TimedValue2 id, long requestedContentPositionUs, long startPositionUs) {
        timeline.getPeriodByUid(id.uid, this.timelineHolder);
        boolean isAd = id.isAd();
        Object periodUid = id.uid;
        if (isAd) {
            return this.createAdjustedInfo(timeline, periodUid, id.period, id.window, requestedContentPositionUs, id.timeUs);
        }
        return this.createMediaPeriodInfo(timeline, periodUid, startPositionUs, requestedContentPositionUs, id.timeUs);
    }

    /**
     * Both setters store the mode first because updateQueuePositions reads it for the next-period
     * order; their result is that method's.
     */
    public final boolean setRepeatMode(Timeline timeline, int repeatMode) {
        this.repeatMode = repeatMode;
        return updateQueuePositions(timeline);
    }

    public final boolean setShuffleModeEnabled(Timeline timeline, boolean shuffleModeEnabled) {
        this.shuffleModeEnabled = shuffleModeEnabled;
        return updateQueuePositions(timeline);
    }

    /**
     * True only when the period's window is not marked last, the timeline has no next period under
     * the current modes, and lastInTimeline is set.
     */
    public final boolean isLastInPeriod(Timeline timeline, TimedValue2 id, boolean lastInTimeline) {
        int periodIndex = timeline.getIndexOfPeriod(id.uid);
        return !timeline.getWindow(timeline.getPeriod(periodIndex, this.timelineHolder, false).windowIndex, this.windowHolder, 0L).isLast
                && timeline.getNextPeriodIndex(periodIndex, this.timelineHolder, this.windowHolder, this.repeatMode, this.shuffleModeEnabled) == -1 && lastInTimeline;
    }

    public final MediaPeriodHolder getPlayingPeriod() {
        return this.playing;
    }
}
