/*
 * Wraps one media period created from a media source and drives track selection for a fixed pair
 * of two renderers. selectTracks maps each track group to the renderer that best supports its
 * first format and picks at most one track per capacity kind. It stores the result in
 * trackSelectorResult only when that result differs from the one last applied. applyTrackSelection
 * must then hand the result to the period, record it as previous, set hasEnabledTracks and resize
 * the shared allocator's target from the selected track types. release returns the period to its
 * source.
 */
package app.ads3;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

/**
 * Holds a media period with information required to play it as part of an overall media
 * source.
 */
public final class PeriodHolder {

  /**
   * Created once in the constructor from mediaSource; release hands this same instance back to it.
   */
  public final MediaPeriodControl mediaPeriod;
  public final Object uid;
  public final long rendererPositionOffsetUs;
  public final ProtocolHandler[] renderers;
  /**
   * Indexed like renderers; selectTracks queries them for format support and reads their capacity.
   */
  public final BaseSampleRenderer[] rendererCapabilities;
  public final TaskFactory2 mediaSource;
  public final BufferConfig bufferState;
  public final SampleStreamHandle[] sampleStreams;
  /**
   * One flag per renderer, rewritten by applyTrackSelection. It is true when that renderer's new
   * selection matches the previous one and no forced reset was asked for, and it is passed to the
   * period separately from the caller's array of the same name.
   */
  public final boolean[] streamResetFlags;
  public final SparseState trackSelector;

  public int sequenceNumber;
  /**
   * Set by selectTracks only when a new result differs from the last applied one;
   * applyTrackSelection dereferences it at once, so calling that first fails with
   * NullPointerException.
   */
  public TrackGroup trackSelectorResult;
  /**
   * True after applyTrackSelection if at least one renderer received a sample stream.
   */
  public boolean hasEnabledTracks;
  public long startPositionUs;
  public PeriodHolder next;

  /**
   * The result most recently handed to the period; selectTracks compares against this, not against
   * trackSelectorResult.
   */
  public TrackGroup previousTrackSelectorResult;
  public boolean prepared;
  public final int index;
  public boolean isLastPeriod;

  /**
   * Creates a media period holder.
   *
   * @param renderers The renderers which may be used to read the media period.
   * @param rendererCapabilities The renderer capabilities.
   * @param rendererPositionOffsetUs The renderer time of the start of the period, in microseconds.
   * @param trackSelector The track selector.
   * @param bufferState The buffer state holding the allocator for media buffers.
   * @param mediaSource A media source which creates and releases the period.
   * @param uid The unique identifier for the corresponding period.
   * @param index The index of this period.
   * @param sequenceNumber The sequence number used to create the period.
   * @param isLastPeriod Whether this period is the last one.
   * @param startPositionUs The start position within the period, in microseconds.
   */
  public PeriodHolder(
      ProtocolHandler[] renderers,
      BaseSampleRenderer[] rendererCapabilities,
      long rendererPositionOffsetUs,
      SparseState trackSelector,
      BufferConfig bufferState,
      TaskFactory2 mediaSource,
      Object uid,
      int index,
      int sequenceNumber,
      boolean isLastPeriod,
      long startPositionUs) {
    this.renderers = renderers;
    this.rendererCapabilities = rendererCapabilities;
    this.rendererPositionOffsetUs = rendererPositionOffsetUs;
    this.trackSelector = trackSelector;
    this.bufferState = bufferState;
    this.mediaSource = mediaSource;
    // A null uid fails here with NullPointerException before any period is created.
    this.uid = Objects.requireNonNull(uid);
    this.index = index;
    this.sequenceNumber = sequenceNumber;
    this.isLastPeriod = isLastPeriod;
    this.startPositionUs = startPositionUs;
    // Both arrays hold one slot per renderer; every loop in this class assumes exactly two
    // renderers.
    sampleStreams = new SampleStreamHandle[2];
    streamResetFlags = new boolean[2];
    // Created last, with the same allocator whose target size applyTrackSelection later adjusts.
    mediaPeriod =
        mediaSource.createPeriod(sequenceNumber, bufferState.lock);
  }

  /**
   * Hands the pending result to the period and returns the position that the period's selectTracks
   * reports back.
   */
  public long applyTrackSelection(
      long positionUs, boolean forceResetRenderers, boolean[] streamResetFlags) {
    ItemArray trackSelections = trackSelectorResult.items;
    // A renderer may keep its stream only when its selection equals the previous one at that
    // index; forceResetRenderers clears every flag.
    for (int i = 0; i < 2; i++) {
      this.streamResetFlags[i] =
          !forceResetRenderers && trackSelectorResult.matchesAt(previousTrackSelectorResult, i);
    }

    // The period gets a copy of the selection array, so writes to that array do not reach
    // trackSelectorResult.
    long positionUs1 =
        mediaPeriod.selectTracks(
            trackSelections.items.clone(),
            this.streamResetFlags,
            sampleStreams,
            streamResetFlags,
            positionUs);

    // Recorded before the checks below, so even if checkState rejects the streams this is the
    // result selectTracks compares against.
    previousTrackSelectorResult = trackSelectorResult;
    hasEnabledTracks = false;
    // Streams and selections must pair up slot by slot; a stream without a selection, or a
    // selection without a stream, is rejected by checkState.
    for (int i = 0; i < sampleStreams.length; i++) {
      if (sampleStreams[i] != null) {
        Preconditions.INSTANCE.checkState(trackSelections.items[i] != null);
        hasEnabledTracks = true;
      } else {
        Preconditions.INSTANCE.checkState(trackSelections.items[i] == null);
      }
    }

    // Each selected track reserves buffer space: 3538944 bytes for track type 1, 13107200 otherwise.
    bufferState.targetBufferSize = 0;
    // The size is reset to zero just above, so the sum covers only current selections; e.g. one
    // type-1 track plus one other gives 3538944 + 13107200 = 16646144, and no selections give 0.
    for (int i = 0; i < 2; i++) {
      if (trackSelections.items[i] != null) {
        bufferState.targetBufferSize +=
            renderers[i].getTrackType() != 1 ? 13107200 : 3538944;
      }
    }
    BufferAllocator allocator = bufferState.lock;
    int targetBufferSize = bufferState.targetBufferSize;
    // The swap and the trim run under the allocator's monitor, so other code that synchronizes on
    // it sees them as one step. Trimming happens only on a shrink, e.g. from 16646144 down to
    // 3538944, not when the target grows.
    synchronized (allocator) {
      int previousTargetSize = allocator.targetSize;
      allocator.targetSize = targetBufferSize;
      if (targetBufferSize < previousTargetSize) {
        allocator.trim();
      }
    }

    return positionUs1;
  }

    /**
     * Maps the period's track groups to renderers and selects one track for each of the track
     * types 2 and 1. Returns false if the new result matches the previous one.
     */
    public final boolean selectTracks() {
        try {
            SparseState trackSelector = this.trackSelector;
            BaseSampleRenderer[] rendererCapabilities = this.rendererCapabilities;
            HashedArrayKey trackGroups = this.mediaPeriod.getTrackGroups();
            // Slots 0 and 1 collect the groups for the two renderers and slot 2 the groups no
            // renderer supports; each row is sized for all groups and trimmed later.
            int[] groupCounts = new int[3];
            RendererConfig[][] rendererConfigArr = new RendererConfig[3][];
            int[][][] formatSupports = new int[3][][];
            for (int i = 0; i < 3; i++) {
                int length = trackGroups.length;
                rendererConfigArr[i] = new RendererConfig[length];
                formatSupports[i] = new int[length][];
            }
            int[] mixedSupports = new int[2];
            for (int i = 0; i < 2; i++) {
                mixedSupports[i] = 4;
            }
            for (int i = 0; i < trackGroups.length; i++) {
                RendererConfig rendererConfig = trackGroups.elements[i];
                // Index 2 collects the groups that no renderer supports.
                int rendererIndex = 2;
                int bestSupport = 0;
                search:
                for (int r = 0; r < 2; r++) {
                    BaseSampleRenderer capabilities = rendererCapabilities[r];
                    for (int f = 0; f < 1; f++) {
                        Format format = rendererConfig.renderers[f];
                        int support;
                        try {
                            support = ((FormatCheckingRenderer) capabilities).supportsFormat(format);
                        } catch (FormatQueryException e) {
                            throw new PlaybackFailureException(e);
                        }
                        support &= 3;
                        if (support > bestSupport) {
                            rendererIndex = r;
                            if (support == 3) {
                                break search;
                            }
                            bestSupport = support;
                        }
                    }
                }
                int[] formatSupport;
                // Unmapped groups get a zero support entry; mapped groups store the chosen
                // renderer's unmasked support, which the scoring below tests through isSupported.
                if (rendererIndex == 2) {
                    formatSupport = new int[1];
                } else {
                    BaseSampleRenderer capabilities = rendererCapabilities[rendererIndex];
                    formatSupport = new int[1];
                    for (int f = 0; f < 1; f++) {
                        Format format = rendererConfig.renderers[f];
                        try {
                            formatSupport[f] = ((FormatCheckingRenderer) capabilities).supportsFormat(format);
                        } catch (FormatQueryException e) {
                            throw new PlaybackFailureException(e);
                        }
                    }
                }
                // groupCounts doubles as the next free index, keeping groups in their original
                // order within each slot.
                int groupIndex = groupCounts[rendererIndex];
                rendererConfigArr[rendererIndex][groupIndex] = rendererConfig;
                formatSupports[rendererIndex][groupIndex] = formatSupport;
                groupCounts[rendererIndex] = groupIndex + 1;
            }
            HashedArrayKey[] trackGroupArr = new HashedArrayKey[2];
            int[] rendererCapacities = new int[2];
            // Rows are cut to the number of groups actually placed, so the later loops see only
            // real entries.
            for (int i = 0; i < 2; i++) {
                int count = groupCounts[i];
                trackGroupArr[i] = new HashedArrayKey(Arrays.copyOf(rendererConfigArr[i], count));
                formatSupports[i] = Arrays.copyOf(formatSupports[i], count);
                rendererCapacities[i] = rendererCapabilities[i].capacity;
            }
            int unmappedCount = groupCounts[2];
            new HashedArrayKey(Arrays.copyOf(rendererConfigArr[2], unmappedCount));
            // trackSelector must be an AtomicStateHolder; any other type fails this cast and the
            // exception leaves through the catch below.
            AtomicStateHolder atomicStateHolder = (AtomicStateHolder) trackSelector;
            TrackChoice[] selections = new TrackChoice[2];
            CacheKey2 cacheKey2 = (CacheKey2) atomicStateHolder.state.get();
            boolean firstTypeSelected = false;
            // Only the first capacity-2 renderer that yields a choice gets one; if it finds
            // nothing, the next capacity-2 renderer is tried.
            for (int r = 0; r < 2; r++) {
                if (rendererCapabilities[r].capacity == 2 && !firstTypeSelected) {
                    HashedArrayKey groups = trackGroupArr[r];
                    int[][] supports = formatSupports[r];
                    RendererConfig selectedGroup = null;
                    int selectedTrack = 0;
                    int selectedScore = 0;
                    int selectedBitrate = -1;
                    int selectedPixelCount = -1;
                    for (int g = 0; g < groups.length; g++) {
                        RendererConfig group = groups.elements[g];
                        ArrayList<Integer> viableTracks = new ArrayList<>(1);
                        for (int t = 0; t < 1; t++) {
                            viableTracks.add(Integer.valueOf(t));
                        }
                        int[] trackSupport = supports[g];
                        for (int t = 0; t < 1; t++) {
                            // A track is scored only if it passes the check with true; others are
                            // skipped entirely.
                            if (AtomicStateHolder.isSupported(trackSupport[t], true)) {
                                Format format = group.renderers[t];
                                // The list built above holds every index this loop visits, so
                                // viable is true and the base score is always 2.
                                boolean viable = viableTracks.contains(t);
                                int score = viable ? 2 : 1;
                                boolean fullySupported = AtomicStateHolder.isSupported(trackSupport[t], false);
                                // Full support, checked with false, adds 1000, so any fully
                                // supported track outranks every track that passes only the weaker
                                // check.
                                if (fullySupported) {
                                    score += 1000;
                                }
                                boolean select = score > selectedScore;
                                // Equal scores fall to a comparison: a known pixel count beats an
                                // unknown one (-1), a larger count wins, and equal counts compare
                                // bitrate the same way.
                                if (score == selectedScore) {
                                    int pixelCount;
                                    if (format.width != -1 && format.height != -1) {
                                        pixelCount = format.width * format.height;
                                    } else {
                                        pixelCount = -1;
                                    }
                                    // Ties are broken by pixel count first, then by bitrate.
                                    int comparison = -1;
                                    if (pixelCount == selectedPixelCount) {
                                        int bitrate = format.bitrate;
                                        if (bitrate == -1) {
                                            if (selectedBitrate == -1) {
                                                comparison = 0;
                                            }
                                        } else if (selectedBitrate != -1) {
                                            comparison = bitrate - selectedBitrate;
                                        } else {
                                            comparison = 1;
                                        }
                                    } else if (pixelCount != -1) {
                                        if (selectedPixelCount == -1) {
                                            comparison = 1;
                                        } else {
                                            comparison = pixelCount - selectedPixelCount;
                                        }
                                    } else if (selectedPixelCount != -1) {
                                        comparison = -1;
                                    } else {
                                        comparison = 0;
                                    }
                                    // Since viable is always true, fully supported ties keep the
                                    // larger format and the others keep the smaller. E.g. at score
                                    // 1002, 1920x1080 (2073600) replaces 1280x720 (921600); at
                                    // score 2 it would not.
                                    select = fullySupported && viable ? comparison > 0 : comparison < 0;
                                }
                                // The first passing track always wins because selectedScore starts
                                // at 0, and its pixel count and bitrate become the baseline for
                                // later ties.
                                if (select) {
                                    selectedBitrate = format.bitrate;
                                    if (format.width != -1 && format.height != -1) {
                                        selectedPixelCount = format.width * format.height;
                                    } else {
                                        selectedPixelCount = -1;
                                    }
                                    selectedTrack = t;
                                    selectedGroup = group;
                                    selectedScore = score;
                                }
                            }
                        }
                    }
                    FixedTrackChoice choice;
                    if (selectedGroup == null) {
                        choice = null;
                    } else {
                        choice = new FixedTrackChoice(selectedGroup, selectedTrack);
                    }
                    selections[r] = choice;
                    firstTypeSelected = choice != null;
                }
            }
            boolean secondTypeSelected = false;
            for (int r = 0; r < 2; r++) {
                // The same one-winner rule applies to capacity-1 renderers, but scoring uses bit 0
                // of selectionFlags: 2 when set, 1 when not, plus 1000 for full support. E.g. an
                // unflagged fully supported track (1001) beats a flagged track that passes only
                // the weaker check (2).
                if (rendererCapabilities[r].capacity == 1 && !secondTypeSelected) {
                    HashedArrayKey groups = trackGroupArr[r];
                    int[][] supports = formatSupports[r];
                    int selectedGroupIndex = -1;
                    int selectedTrack = -1;
                    int selectedScore = 0;
                    for (int g = 0; g < groups.length; g++) {
                        RendererConfig group = groups.elements[g];
                        int[] trackSupport = supports[g];
                        for (int t = 0; t < 1; t++) {
                            if (AtomicStateHolder.isSupported(trackSupport[t], true)) {
                                Format format = group.renderers[t];
                                int score;
                                if (1 != (format.selectionFlags & 1)) {
                                    score = 1;
                                } else {
                                    score = 2;
                                }
                                if (AtomicStateHolder.isSupported(trackSupport[t], false)) {
                                    score += 1000;
                                }
                                // The strict comparison keeps the earliest group and track on
                                // equal scores.
                                if (score > selectedScore) {
                                    selectedScore = score;
                                    selectedGroupIndex = g;
                                    selectedTrack = t;
                                }
                            }
                        }
                    }
                    FixedTrackChoice choice;
                    if (selectedGroupIndex == -1) {
                        choice = null;
                    } else {
                        choice = new FixedTrackChoice(groups.elements[selectedGroupIndex], selectedTrack);
                    }
                    selections[r] = choice;
                    secondTypeSelected = choice != null;
                }
            }
            for (int r = 0; r < 2; r++) {
                // A set flag for a renderer drops its selection, whatever the loops above chose.
                if (trackSelector.sparseFlags.get(r)) {
                    selections[r] = null;
                } else {
                    HashedArrayKey groups = trackGroupArr[r];
                    Map map = (Map) trackSelector.sparseItems.get(r);
                    if ((map == null ? null : (TrackOverride) map.get(groups)) != null) {
                        throw null;
                    }
                }
            }
            EmptyHolder6 emptyHolder = new EmptyHolder6();
            RendererSetup[] rendererConfigurations = new RendererSetup[2];
            // Only renderers with a selection get the default setup; the rest get null.
            for (int i = 0; i < 2; i++) {
                rendererConfigurations[i] = selections[i] != null ? RendererSetup.DEFAULT : null;
            }
            ItemArray selectorResult = new ItemArray(selections);
            TrackGroup result = new TrackGroup(trackGroups, selectorResult, emptyHolder, rendererConfigurations);
            TrackGroup trackGroup = this.previousTrackSelectorResult;
            // With no previous result, as on the first call, the new result is always kept.
            if (trackGroup != null) {
                boolean unchanged = true;
                // The method returns false only when every renderer's slot matches the applied
                // result; trackSelectorResult then keeps its older value.
                for (int i = 0; i < 2; i++) {
                    if (!result.matchesAt(trackGroup, i)) {
                        unchanged = false;
                        break;
                    }
                }
                if (unchanged) {
                    return false;
                }
            }
            this.trackSelectorResult = result;
            return true;
        } catch (Throwable th) {
            // Any throwable, including PlaybackFailureException from a failed format query, leaves
            // unchanged; the throw only satisfies Java's flow rules, since rethrow never returns.
            throw rethrow(th);
        }
    }

    /**
     * Returns the period to its source; a RuntimeException is logged instead of thrown, while
     * Errors still propagate.
     */
    public final void release() {
        try {
            this.mediaSource.releasePeriod(this.mediaPeriod);
        } catch (RuntimeException e) {
            Log.e("ExoPlayerImplInternal", "Period release failed.", e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at runtime and a checked throwable escapes
        // without being declared or wrapped.
        throw (T) thrown;
    }
}
