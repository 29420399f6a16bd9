/*
 * Joins several child periods into one period. Preparation is fanned out to every child, and the
 * children's track groups are exposed only after the last child reports back, each under a
 * child-indexed name. selectTracks splits the caller's selections by owning child, checks that
 * every child starts at the same position, and writes the children's streams back into the
 * caller's array. Loading, buffering and position queries then go through a loader built over only
 * the children that received a selection. The required order is prepare, then one onLoaded per
 * child, then selectTracks, then the loading and seeking calls.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;

public final class CompositeSampleStream implements LoadablePeriod, EventSink
{
    /**
     * This is the constructor's varargs array itself, and entries with a nonzero offset are
     * replaced in place by wrappers.
     */
    public final LoadablePeriod[] children;
    /**
     * Holds the children that have not yet reported onLoaded. While it is non-empty,
     * continueLoading feeds these children directly instead of the composite loader.
     */
    public final ArrayList pendingChildren;
    /**
     * Maps each merged, prefixed group to the child's own group object. It is filled in onLoaded
     * and read in selectTracks to hand each child its own group back.
     */
    public final HashMap trackGroupMap;
    public EventSink callback;
    public CompositeLoader compositeSequence;
    /**
     * Maps each stream returned by selectTracks to the Integer index of the child that produced
     * it, so a later call can route existing streams back to their owner.
     */
    public final IdentityHashMap streamIndex;
    /**
     * Empty until the first selectTracks, so discardBuffer and readDiscontinuity do nothing before
     * then, and getAdjustedSeekPositionUs would index past the end.
     */
    public LoadablePeriod[] enabledChildren;
    /**
     * Null until every child has loaded. getTrackGroups fails on the getClass null check before
     * then.
     */
    public TrackGroupList trackGroups;
    
    /**
     * The array parameter holds one offset per child, and zero means the child is used unwrapped.
     * For example, offsets {0, 5000} wrap only the second child in an OffsetPeriod with 5000. The
     * offset array must be at least as long as the child list.
     */
    public CompositeSampleStream(final long[] array, final LoadablePeriod... array2) {
        this.children = array2;
        this.pendingChildren = new ArrayList();
        this.trackGroupMap = new HashMap();
        this.compositeSequence = new CompositeLoader(6, new BufferingLoader[0]);
        this.streamIndex = new IdentityHashMap();
        this.enabledChildren = new LoadablePeriod[0];
        for (int i = 0; i < array2.length; ++i) {
            if (array[i] != 0L) {
                this.children[i] = new OffsetPeriod(array2[i], array[i]);
            }
        }
    }
    
    @Override
    public final void prepare(final EventSink callback, final long n) {
        this.callback = callback;
        // The pending list is filled before any child is prepared, so a child that reports
        // onLoaded during its own prepare call is already there to be removed.
        Collections.addAll(this.pendingChildren, this.children);
        for (final LoadablePeriod child : this.children) {
            // Each child reports back to this composite, not to the outer callback. The outer
            // callback hears only once, after the last child.
            child.prepare(this, n);
        }
    }

    @Override
    public final void onLoaded(final LoadablePeriod period) {
        // Only the call that empties the pending list goes on to build the merged groups. Earlier
        // calls just remove their child.
        this.pendingChildren.remove(period);
        if (!this.pendingChildren.isEmpty()) {
            return;
        }
        final LoadablePeriod[] children = this.children;
        int total = 0;
        // The first pass only counts groups across all children, so the merged array can be sized
        // exactly before the second pass fills it.
        for (int length = children.length, i = 0; i < length; ++i) {
            total += children[i].getTrackGroups().length;
        }
        final RouteKey[] array = new RouteKey[total];
        int n = 0;
        for (int j = 0; j < this.children.length; ++j) {
            final TrackGroupList trackGroups = this.children[j].getTrackGroups();
            for (int count = trackGroups.length, k = 0; k < count; ++k) {
                final RouteKey childGroup = trackGroups.get(k);
                // The child index prefix keeps equal groups of different children apart.
                final String string = j + ":" + childGroup.name;
                // For example, group "audio" of child 1 becomes "1:audio" with the same formats.
                final RouteKey mergedGroup = new RouteKey(string, childGroup.formats);
                this.trackGroupMap.put(mergedGroup, childGroup);
                array[n++] = mergedGroup;
            }
        }
        this.trackGroups = new TrackGroupList(array);
        final EventSink callback = this.callback;
        // The getClass call fails fast if prepare has not set the callback yet.
        callback.getClass();
        callback.onLoaded(this);
    }
    
    @Override
    public final void onError(final BufferingLoader loader) {
        final EventSink callback = this.callback;
        callback.getClass();
        callback.onError(this);
    }
    
    @Override
    public final long selectTracks(final TrackChoice[] array, final boolean[] array2, final SampleStream[] array3, final boolean[] array4, long n) {
        // The first array holds, per slot, the child that produced the caller's existing stream,
        // or -1. The second holds the child that owns the newly chosen group, or -1.
        final int[] array5 = new int[array.length];
        final int[] array6 = new int[array.length];
        for (int i = 0; i < array.length; ++i) {
            final SampleStream stream = array3[i];
            Integer n2;
            if (stream == null) {
                n2 = null;
            }
            else {
                n2 = (Integer) this.streamIndex.get(stream);
            }
            array5[i] = ((n2 == null) ? -1 : ((int)n2));
            array6[i] = -1;
            final TrackChoice choice = array[i];
            if (choice != null) {
                final RouteKey mergedGroup = choice.getGroup();
                // Each selection must refer to a merged group created in onLoaded. Otherwise the
                // lookup gives null and the getClass check fails.
                final RouteKey childGroup = (RouteKey)this.trackGroupMap.get(mergedGroup);
                childGroup.getClass();
                for (int j = 0; j < this.children.length; ++j) {
                    // The owning child is the first one whose group list contains the child group,
                    // found with indexOf.
                    if (this.children[j].getTrackGroups().groups.indexOf(childGroup) != -1) {
                        array6[i] = j;
                        break;
                    }
                }
            }
        }
        // The index is rebuilt below from the streams the children return.
        this.streamIndex.clear();
        final SampleStream[] array7 = new SampleStream[array.length];
        final SampleStream[] array8 = new SampleStream[array.length];
        final TrackChoice[] array9 = new TrackChoice[array.length];
        final ArrayList list = new ArrayList<>(this.children.length);
        // Each child sees only its own slots: the existing streams it produced, and selections
        // re-wrapped so they report the child's group instead of the merged one. All other slots
        // are null.
        for (int k = 0; k < this.children.length; ++k) {
            for (int l = 0; l < array.length; ++l) {
                SampleStream childStream;
                if (array5[l] == k) {
                    childStream = array3[l];
                }
                else {
                    childStream = null;
                }
                array8[l] = childStream;
                if (array6[l] == k) {
                    final TrackChoice selection = array[l];
                    selection.getClass();
                    final RouteKey mergedGroup = selection.getGroup();
                    final RouteKey childGroup = (RouteKey)this.trackGroupMap.get(mergedGroup);
                    childGroup.getClass();
                    array9[l] = new ForwardingTrackChoice(selection, childGroup);
                }
                else {
                    array9[l] = null;
                }
            }
            // The two boolean arrays are passed unchanged to every child in turn. The child writes
            // its streams into the per-child stream array.
            final long selectTracks = this.children[k].selectTracks(array9, array2, array8, array4, n);
            // The first child's returned position becomes the common one, and every later child
            // must return the same. For example, if child 0 returns 1000 and child 1 returns 1200,
            // an IllegalStateException is thrown.
            if (k == 0) {
                long n3;
                n = (n3 = selectTracks);
            }
            else {
                if (selectTracks != n) {
                    throw new IllegalStateException("Children enabled at different positions.");
                }
                n3 = n;
            }
            boolean b = false;
            // Each slot selected for this child must now hold a stream, which is recorded against
            // the child index. A slot whose old stream came from this child but was not reselected
            // must have been set to null by the child.
            for (int l = 0; l < array.length; ++l) {
                if (array6[l] == k) {
                    final SampleStream selected = array8[l];
                    selected.getClass();
                    array7[l] = selected;
                    this.streamIndex.put(selected, k);
                    b = true;
                }
                else if (array5[l] == k) {
                    Preconditions.checkState(array8[l] == null);
                }
            }
            // A child joins the enabled list only if it received at least one selection.
            if (b) {
                list.add(this.children[k]);
            }
            n = n3;
        }
        // The merged streams are copied back into the caller's array, so slots with no selection
        // end up null.
        System.arraycopy(array7, 0, array3, 0, array7.length);
        // The composite loader is rebuilt over the enabled children only, replacing the one from
        // any earlier selection.
        this.compositeSequence = new CompositeLoader(6, this.enabledChildren = (LoadablePeriod[])list.toArray(new LoadablePeriod[0]));
        return n;
    }
    
    @Override
    public final void discardBuffer(final long n) {
        // Only enabled children are asked to discard. Children with no selection are skipped.
        for (final LoadablePeriod child : this.enabledChildren) {
            child.discardBuffer(n);
        }
    }
    
    @Override
    public final long readDiscontinuity() {
        final LoadablePeriod[] enabledChildren = this.enabledChildren;
        // This sentinel means no discontinuity and is returned when no enabled child reports one.
        long n = -9223372036854775807L;
        for (final LoadablePeriod child : enabledChildren) {
            final long readDiscontinuity = child.readDiscontinuity();
            if (readDiscontinuity != -9223372036854775807L) {
                // The first child that reports a position fixes it, and the enabled children
                // before it must accept that position unchanged. For example, if child A reports
                // none and child B reports 5000, then A.getAdjustedSeekPositionUs(5000) must
                // return 5000.
                if (n == -9223372036854775807L) {
                    LoadablePeriod[] enabledChildren2;
                    for (int length2 = (enabledChildren2 = this.enabledChildren).length, j = 0; j < length2; ++j) {
                        final LoadablePeriod other = enabledChildren2[j];
                        if (other == child) {
                            break;
                        }
                        if (other.getAdjustedSeekPositionUs(readDiscontinuity) != readDiscontinuity) {
                            throw new IllegalStateException("Unexpected child seekToUs result.");
                        }
                    }
                    n = readDiscontinuity;
                }
                else if (readDiscontinuity != n) {
                    throw new IllegalStateException("Conflicting discontinuities.");
                }
            }
            else if (n != -9223372036854775807L && child.getAdjustedSeekPositionUs(n) != n) {
                throw new IllegalStateException("Unexpected child seekToUs result.");
            }
        }
        return n;
    }
    
    @Override
    public final long getBufferedPositionUs() {
        return this.compositeSequence.getBufferedPositionUs();
    }
    
    @Override
    public final long getNextLoadPositionUs() {
        return this.compositeSequence.getNextLoadPositionUs();
    }
    
    @Override
    public final boolean continueLoading(final long n) {
        // During preparation, loading is pushed only to the unprepared children, and false is
        // reported whatever they return.
        if (!this.pendingChildren.isEmpty()) {
            for (int size = this.pendingChildren.size(), i = 0; i < size; ++i) {
                ((LoadablePeriod) this.pendingChildren.get(i)).continueLoading(n);
            }
            return false;
        }
        return this.compositeSequence.continueLoading(n);
    }
    
    @Override
    public final void reevaluateBuffer(final long n) {
        this.compositeSequence.reevaluateBuffer(n);
    }
    
    @Override
    public final void maybeThrowPrepareError() {
        // This covers all children, including ones that received no selection.
        for (final LoadablePeriod child : this.children) {
            child.maybeThrowPrepareError();
        }
    }
    
    @Override
    public final TrackGroupList getTrackGroups() {
        final TrackGroupList trackGroups = this.trackGroups;
        trackGroups.getClass();
        return trackGroups;
    }
    
    @Override
    public final long seekToUs(final long n, final SeekParams seekParams) {
        LoadablePeriod child;
        // Only one child receives this call: the first enabled child, or the first child when none
        // is enabled. This needs at least one child.
        if (this.enabledChildren.length > 0) {
            child = this.enabledChildren[0];
        }
        else {
            child = this.children[0];
        }
        return child.seekToUs(n, seekParams);
    }
    
    @Override
    public final long getAdjustedSeekPositionUs(final long n) {
        // The first enabled child picks the position, and each other enabled child must return it
        // unchanged. At least one enabled child is required.
        final long adjustedSeekPositionUs = this.enabledChildren[0].getAdjustedSeekPositionUs(n);
        int i = 1;
        while (true) {
            final LoadablePeriod[] enabledChildren = this.enabledChildren;
            if (i >= enabledChildren.length) {
                return adjustedSeekPositionUs;
            }
            if (enabledChildren[i].getAdjustedSeekPositionUs(adjustedSeekPositionUs) != adjustedSeekPositionUs) {
                throw new IllegalStateException("Unexpected child seekToUs result.");
            }
            ++i;
        }
    }
    
    @Override
    public final boolean isLoading() {
        return this.compositeSequence.isLoading();
    }
}
