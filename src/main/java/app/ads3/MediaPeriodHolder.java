/*
 * Wraps one media period for playback. The constructor registers the period with the Owner and
 * creates it from the child source. selectTracks must run once the period is prepared: it reads
 * the track groups, gets a selection and applies it through applyTrackSelection, which fills the
 * two sample stream slots. The offset is then adjusted so the end position stays the same. release
 * returns the period to the Owner under the same key used at creation.
 */
package app.ads3;

import android.util.Pair;

public final class MediaPeriodHolder {
    public final RendererSlot[] trackSelections;
    /**
     * Per-slot retain flags: true where the new selection matches the previous one at that index
     * without forcing; passed to the period with the stream slots.
     */
    public final boolean[] streamResetFlags;
    public final StreamSelector sampleStreamProvider;
    public final Owner mediaSourceList;
    public final Object uid;
    public final PlaybackPeriod mediaPeriod;
    public final StreamSlot[] sampleStreams;
    public MediaPeriodInfo info;
    /**
     * Added to info.startPositionUs to give getEndPositionUs; selectTracks changes it whenever the
     * start position moves.
     */
    public long offsetUs;
    /**
     * Set true by applyTrackSelection when at least one stream slot is filled; only then does
     * getBufferedPositionUs ask the period.
     */
    public boolean released;
    public TrackState trackGroups;
    public TrackGroupList state;
    /**
     * Returned by getNext; the track loops in resetStreams and applyTrackSelection run only while
     * it is null.
     */
    public MediaPeriodHolder parent;
    public boolean hasPendingSeek; // default=false
    /**
     * Set by selectTracks; until then getBufferedPositionUs reports the info start position.
     */
    public boolean prepared; // default=false

    public MediaPeriodHolder(RendererSlot[] trackSelections, long offsetUs, StreamSelector sampleStreamProvider, BufferAllocator allocator, Owner mediaSourceList, MediaPeriodInfo mediaPeriodInfo, TrackState trackGroups) {
        this.trackSelections = trackSelections;
        this.offsetUs = offsetUs;
        this.sampleStreamProvider = sampleStreamProvider;
        this.mediaSourceList = mediaSourceList;
        TimedValue2 id = mediaPeriodInfo.id;
        this.uid = id.uid;
        this.info = mediaPeriodInfo;
        this.state = TrackGroupList.EMPTY;
        this.trackGroups = trackGroups;
        this.sampleStreams = new StreamSlot[2];
        this.streamResetFlags = new boolean[2];
        long startPositionUs = mediaPeriodInfo.startPositionUs;
        long endPositionUs = mediaPeriodInfo.endPositionUs;
        // getClass here forces a NullPointerException if the Owner is null.
        mediaSourceList.getClass();
        // uid must be a Pair. Its first element picks the child holder, and its second replaces
        // the id value to form the period id the child source sees.
        Pair pair = (Pair)id.uid;
        Object childUid = pair.first;
        TimedValue2 localPeriodId = id.withValue(pair.second);
        SourceHolder mediaSourceHolder = (SourceHolder)mediaSourceList.holdersByUid.get(childUid);
        // Fails with a NullPointerException when no holder is registered for that child uid.
        mediaSourceHolder.getClass();
        mediaSourceList.enabledHolders.add(mediaSourceHolder);
        ComponentBundle mediaSourceAndListener = (ComponentBundle) mediaSourceList.childSources.get(mediaSourceHolder);
        // A childSources entry is optional; when one exists, its policy is enabled with its
        // config.
        if (mediaSourceAndListener != null) {
            mediaSourceAndListener.policy.enable(mediaSourceAndListener.config);
        }

        mediaSourceHolder.activePeriodIds.add(localPeriodId);
        SourcePeriod mediaPeriod = mediaSourceHolder.mediaSource.createPeriod(localPeriodId, allocator, startPositionUs);
        PlaybackPeriod localMediaPeriod = mediaPeriod;
        // Keyed by the unwrapped period, which is why release unwraps ClippingPeriod before
        // handing the period back.
        mediaSourceList.holdersByPeriod.put(localMediaPeriod, mediaSourceHolder);
        mediaSourceList.releaseUnusedSources();
        // Any end position other than the -9223372036854775807 marker wraps the period in
        // ClippingPeriod with that end; the marker leaves it unwrapped.
        this.mediaPeriod = endPositionUs != -9223372036854775807L ? new ClippingPeriod(mediaPeriod, endPositionUs) : localMediaPeriod;
    }

    /**
     * The returned position is the one chosen by the period's selectTracks, not necessarily
     * positionUs.
     */
    public final long applyTrackSelection(TrackState trackSelectorResult, long positionUs, boolean forceRecreateStreams, boolean[] streamResetFlags) {
        for (int i = 0; i < trackSelectorResult.length; ++i) {
            boolean[] flags = this.streamResetFlags;
            boolean retain = true;
            if (forceRecreateStreams || !trackSelectorResult.isSameTrack(this.trackGroups, i)) {
                retain = false;
            }
            flags[i] = retain;
        }

        for (int i = 0; i < 2; ++i) {
            RendererSlot renderer = this.trackSelections[i];
            if (renderer != null) {
                renderer.getClass();
            }
        }

        // Runs against the old selection, before trackGroups is replaced below.
        resetStreams();
        this.trackGroups = trackSelectorResult;

        MediaPeriodHolder next = this.parent;
        if (next == null) {
            for (int i = 0; i < trackSelectorResult.length; ++i) {
                trackSelectorResult.hasTrack(i);
                TrackChoice rendererInstance = trackSelectorResult.renderers[i];
            }
        }

        // Receives the renderers, the retain flags, the two stream slots and the caller's flag
        // array.
        long positionUs2 = this.mediaPeriod.selectTracks(trackSelectorResult.renderers, this.streamResetFlags, this.sampleStreams, streamResetFlags, positionUs);

        for (int i = 0; i < 2; ++i) {
            RendererSlot renderer = this.trackSelections[i];
            if (renderer != null) {
                renderer.getClass();
            }
        }

        // Recomputed from scratch on every application, so a selection that leaves every slot
        // empty resets it to false.
        this.released = false;
        for (int i = 0; i < this.sampleStreams.length; ++i) {
            StreamSlot sampleStream = this.sampleStreams[i];
            if (sampleStream != null) {
                // A filled slot requires a track in the result and a renderer slot; an empty slot
                // requires no renderer at that index.
                Preconditions.checkState(trackSelectorResult.hasTrack(i));
                this.trackSelections[i].getClass();
                this.released = true;
            } else {
                Preconditions.checkState(trackSelectorResult.renderers[i] == null);
            }
        }

        return positionUs2;
    }

    public final void selectTracks(float playbackSpeed, PlaybackTimeline timeline) {
        // Marked first so buffered position queries switch to the period's view.
        this.prepared = true;
        TrackGroupList trackGroupList = this.mediaPeriod.getTrackGroups();
        this.state = trackGroupList;

        StreamSelector provider = this.sampleStreamProvider;
        RendererSlot[] renderers = this.trackSelections;
        TimedValue2 id = this.info.id;
        TrackState trackSelectorResult = provider.selectTracks(renderers, trackGroupList);

        for (TrackChoice choice : trackSelectorResult.renderers) {
        }

        MediaPeriodInfo periodInfo = this.info;
        long startPositionUs = periodInfo.startPositionUs;
        long durationUs = periodInfo.durationUs;
        long requestedPositionUs = startPositionUs;
        // A start at or past the known duration is moved to just before its end
        if (durationUs != -9223372036854775807L && startPositionUs >= durationUs) {
            // Example: durationUs 1000 and start 1000 request 999; durationUs 0 gives max(0, -1),
            // which is 0.
            requestedPositionUs = Math.max(0L, durationUs - 1L);
        }

        // Not forced, and the caller-side flag array is a fresh one that is not kept.
        long positionUs = applyTrackSelection(trackSelectorResult, requestedPositionUs, false, new boolean[2]);
        long oldPositionUs = this.offsetUs;
        MediaPeriodInfo mediaPeriodInfo = this.info;
        // Keeps start plus offset constant. Example: start 5000, offset 100 and returned position
        // 4000 give offset 1100 and start 4000, so the end stays 5100.
        this.offsetUs = (mediaPeriodInfo.startPositionUs - positionUs) + oldPositionUs;
        this.info = mediaPeriodInfo.withStartPositionUs(positionUs);
    }

    public final void resetStreams() {
        MediaPeriodHolder next = this.parent;
        if (next == null) {
            for (int i = 0; i < this.trackGroups.length; ++i) {
                this.trackGroups.hasTrack(i);
                TrackChoice rendererInstance = this.trackGroups.renderers[i];
            }
        }
    }

    public final TrackState getTrackGroups() {
        return this.trackGroups;
    }

    public final long getOffsetUs() {
        return this.offsetUs;
    }

    /**
     * Calls resetStreams first, then returns the period to the Owner.
     */
    public final void release() {
        resetStreams();
        Owner mediaSourceList = this.mediaSourceList;
        PlaybackPeriod period = this.mediaPeriod;

        try {
            if (period instanceof ClippingPeriod) {
                mediaSourceList.releasePeriod(((ClippingPeriod) period).wrappedPeriod);
            } else {
                mediaSourceList.releasePeriod(period);
            }
        } catch (RuntimeException e) {
            // A failed release is logged and not rethrown, so callers continue.
            LogHelper.error("MediaPeriodHolder", "Period release failed.", e);
        }
    }

    /**
     * Long.MIN_VALUE, whether from the period or because no stream is filled, is reported as
     * info.durationUs. Example: a prepared holder with no streams returns durationUs.
     */
    public final long getBufferedPositionUs() {
        long l;
        if (!this.prepared) {
            return this.info.startPositionUs;
        }
        if (this.released) {
            l = this.mediaPeriod.getBufferedPositionUs();
        } else {
            l = Long.MIN_VALUE;
        }
        return l == Long.MIN_VALUE ? this.info.durationUs : l;
    }

    public final long getEndPositionUs() {
        return this.info.startPositionUs + this.offsetUs;
    }

    public final MediaPeriodHolder getNext() {
        return this.parent;
    }
}
