/*
 * Media period that loads one progressive stream and puts each extracted track into a TrackQueue
 * in sampleQueues, keyed by track id. onPrepared and isExpired reach startLoading, which builds an
 * ExtractingLoadable and starts a Loader on the calling thread's looper. The extractor reports
 * back through createEncoder, setReader and release; the last two post updateRunnable to the
 * handler. selectTracks enables and releases queues and may call seekToPosition. When
 * seekToPosition cannot seek inside the buffered queues, it records pendingSeekUs, and
 * startLoading consumes that value while isLive is set. conditionVariable is a LoadGate shared
 * with each loadable and opened under its own lock.
 */
package app.ads3;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;

public final class ProgressiveMediaPeriod implements MediaPeriodControl, TimedCheck, TaskExecutor2
{
    public final DataSource2 dataSource;
    /**
     * The last position sought to; readDiscontinuity reports it, and getBufferedPosition falls
     * back to it when no queue has a sample time.
     */
    public long lastKnownPositionUs;
    public boolean usePerTrackBuffer;
    public final Handler eventHandler;
    public final Tagged eventListener;
    public EventListener4 callback;
    public final NativeAdContent loader;
    /**
     * Count of tracks currently selected through selectTracks; at 0, getDelay returns
     * Long.MIN_VALUE and isExpired returns false while isLive is set.
     */
    public int enabledTrackCount;
    public boolean prepared;
    public TimeSource seekMap;
    /**
     * Per queue position, whether that queue counts toward getBufferedPosition when
     * usePerTrackBuffer is set.
     */
    public boolean[] trackBufferedValid;
    /**
     * The value -9223372036854775807 (Long.MIN_VALUE + 1) means no seek is pending; isPendingSeek
     * tests against it.
     */
    public long pendingSeekUs;
    public final ExtractorSniffer extractorHolder;
    public final long loadingCheckIntervalBytes;
    public final Handler handler;
    public final int minLoadableRetryCount;
    public boolean released;
    /**
     * TrackQueues keyed by track id. The loops walk them by position with valueAt, and
     * trackSelected and trackBufferedValid are indexed by that same position.
     */
    public final SparseArray sampleQueues;
    public boolean tracksInitialized;
    /**
     * Snapshot of computeBufferedBytes, taken each time startLoading runs.
     */
    public int bufferedBytes;
    public HashedArrayKey trackGroups;
    public final Uri uri;
    public long durationUs;
    public final LoadGate conditionVariable;
    public final Runnables.UpdateRunnable updateRunnable;
    public final Callback4 allocator;
    /**
     * Stays -1 until the first load finishes, then holds that loadable's length; startLoading uses
     * it to choose the default retry count.
     */
    public long firstSampleTimeUs;
    public boolean discontinuityPending;
    public boolean isLive;
    public boolean finishedLoading;
    public final ServiceTask continueLoadingRunnable;
    public final ExtractorInput bufferPool;
    public boolean[] trackSelected;
    
    /**
     * Loader bookkeeping, the gate and both runnables are created here. seekMap, trackGroups and
     * the boolean arrays are not set here, so seekToPosition and selectTracks need them assigned
     * before use.
     */
    public ProgressiveMediaPeriod(final Uri uri, final DataSource2 dataSource, final Extractor[] array, final int minLoadableRetryCount, final Handler eventHandler, final Tagged eventListener, final Callback4 allocator, final ExtractorInput bufferPool, final int n) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.minLoadableRetryCount = minLoadableRetryCount;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.allocator = allocator;
        this.bufferPool = bufferPool;
        this.loadingCheckIntervalBytes = n;
        this.loader = new NativeAdContent(0);
        this.extractorHolder = new ExtractorSniffer(array, this);
        this.conditionVariable = new LoadGate();
        this.updateRunnable = new Runnables.UpdateRunnable(2, this);
        this.continueLoadingRunnable = new ServiceTask(0, this);
        // new Handler() binds to the constructing thread's looper, so updateRunnable runs on that
        // thread.
        this.handler = new Handler();
        // The period starts with no pending seek and, through firstSampleTimeUs, with no finished
        // load.
        this.pendingSeekUs = -9223372036854775807L;
        this.sampleQueues = new SparseArray();
        this.firstSampleTimeUs = -1L;
    }
    
    /**
     * Returns true when this call started a load or newly opened the gate. It returns false once
     * loading has finished, while isLive is set with no enabled track, or when the gate was
     * already open and a load is attached.
     */
    @Override
    public final boolean isExpired(final long n) {
        if (this.finishedLoading || (this.isLive && this.enabledTrackCount == 0)) {
            return false;
        }
        final LoadGate conditionVariable = this.conditionVariable;
        boolean open;
        synchronized (conditionVariable) {
            if (conditionVariable.open) {
                open = false;
            }
            else {
                conditionVariable.open = true;
                conditionVariable.notifyAll();
                open = true;
            }
        }
        boolean b;
        // No Loader is held in loader.images, so a new load is started and true is returned
        // whatever the gate did.
        if (this.loader.images == null) {
            this.startLoading();
            b = true;
        }
        else {
            b = open;
        }
        return b;
    }
    
    @Override
    public final void discardBuffer(final long n) {
    }
    
    @Override
    public final long seekToPosition(long lastKnownPositionUs) {
        // When the seek map is not ready, the request is replaced by 0, and 0 is also what the
        // method returns.
        if (!this.seekMap.isReady()) {
            lastKnownPositionUs = 0L;
        }
        this.lastKnownPositionUs = lastKnownPositionUs;
        final int size = this.sampleQueues.size();
        // A pending seek forces a full reseek. Otherwise every selected queue must accept the
        // in-buffer seek, and the first refusal stops the loop.
        boolean seekInsideBuffer = !this.isPendingSeek();
        for (int i = 0; seekInsideBuffer && i < size; ++i) {
            if (this.trackSelected[i]) {
                seekInsideBuffer = ((TrackQueue)this.sampleQueues.valueAt(i)).seek(lastKnownPositionUs, false);
            }
        }
        // For example, seeking to 5_000_000 when a selected queue cannot reach it sets
        // pendingSeekUs to 5_000_000 and clears finishedLoading.
        if (!seekInsideBuffer) {
            this.pendingSeekUs = lastKnownPositionUs;
            this.finishedLoading = false;
            // A running load is cancelled; with no load attached, each queue instead gets
            // setSelected with its trackSelected flag.
            if (this.loader.images != null) {
                ((Loader)this.loader.images).cancel(false);
            }
            else {
                for (int j = 0; j < size; ++j) {
                    ((TrackQueue)this.sampleQueues.valueAt(j)).setSelected(this.trackSelected[j]);
                }
            }
        }
        // An explicit seek consumes any pending discontinuity, so a following readDiscontinuity
        // reports none.
        this.discontinuityPending = false;
        return lastKnownPositionUs;
    }
    
    @Override
    public final void onPrepared(final EventListener4 callback, final long n) {
        // This callback is the one onLoadFinished signals. The gate is opened if it is closed, and
        // loading starts at once.
        this.callback = callback;
        final LoadGate conditionVariable = this.conditionVariable;
        synchronized (conditionVariable) {
            if (!conditionVariable.open) {
                conditionVariable.open = true;
                conditionVariable.notifyAll();
            }
        }
        this.startLoading();
    }
    
    @Override
    public final long selectTracks(final TrackSelection[] array, final boolean[] array2, final SampleStream[] array3, final boolean[] array4, long seekToPosition) {
        // Selection is refused unless isLive is already set.
        app.media.MediaUtils.checkState(this.isLive);
        boolean b = false;
        for (int i = 0; i < array.length; ++i) {
            // First pass: a stream whose selection was removed, or not kept (array2 false), has
            // its track disabled and its slot cleared.
            if (array3[i] != null && (array[i] == null || !array2[i])) {
                final int track = ((SampleStreamImpl) array3[i]).track;
                app.media.MediaUtils.checkState(this.trackSelected[track]);
                --this.enabledTrackCount;
                this.trackSelected[track] = false;
                final TrackQueue trackQueue;
                // getAndSet(2) lets only the caller that sees state 0 release the queue, so this
                // pass and the sweep below cannot release it twice.
                if ((trackQueue = (TrackQueue)this.sampleQueues.valueAt(track)).state.getAndSet(2) == 0) {
                    trackQueue.release();
                }
                array3[i] = null;
            }
        }
        // Second pass: each empty slot with a selection gets a SampleStreamImpl for the matching
        // track group, and array4 marks it as newly created.
        for (int j = 0; j < array.length; ++j) {
            if (array3[j] == null) {
                final TrackSelection trackSelection = array[j];
                if (trackSelection != null) {
                    final int[] indices = trackSelection.indices;
                    final int length = indices.length;
                    // Only selections whose first index is 0 are accepted.
                    app.media.MediaUtils.checkState(indices[0] == 0);
                    int n = -1;
                    // Groups are matched by reference identity to find the track's position.
                    for (int k = 0; k < this.trackGroups.length; ++k) {
                        if (this.trackGroups.elements[k] == trackSelection.group) {
                            n = k;
                            break;
                        }
                    }
                    // A track may back only one stream at a time.
                    app.media.MediaUtils.checkState(!this.trackSelected[n]);
                    ++this.enabledTrackCount;
                    this.trackSelected[n] = true;
                    array3[j] = new SampleStreamImpl(this, n);
                    array4[j] = true;
                    b = true;
                }
            }
        }
        // On the first call only, the queues of tracks left unselected are released through the
        // same state guard.
        if (!this.tracksInitialized) {
            for (int l = 0, size = this.sampleQueues.size(); l < size; ++l) {
                if (!this.trackSelected[l]) {
                    final TrackQueue trackQueue2;
                    if ((trackQueue2 = (TrackQueue)this.sampleQueues.valueAt(l)).state.getAndSet(2) == 0) {
                        trackQueue2.release();
                    }
                }
            }
        }
        // With nothing enabled, the pending discontinuity is dropped and any running load is
        // cancelled.
        if (this.enabledTrackCount == 0) {
            this.discontinuityPending = false;
            if (this.loader.images != null) {
                ((Loader)this.loader.images).cancel(false);
            }
        }
        else if (!this.tracksInitialized ? (seekToPosition != 0L) : (b)) {
            seekToPosition = this.seekToPosition(seekToPosition);
            for (int n2 = 0; n2 < array3.length; ++n2) {
                if (array3[n2] != null) {
                    array4[n2] = true;
                }
            }
        }
        // Later calls use the b test above and skip the first-call sweep of unselected queues.
        this.tracksInitialized = true;
        return seekToPosition;
    }
    
    /**
     * The first request for an id creates a queue backed by bufferPool with this period as owner;
     * later requests return that same queue.
     */
    public final TrackQueue getOrCreateSampleQueue(final int n) {
        TrackQueue queue;
        if ((queue = (TrackQueue)this.sampleQueues.get(n)) == null) {
            queue = new TrackQueue(this.bufferPool);
            queue.owner = this;
            this.sampleQueues.put(n, queue);
        }
        return queue;
    }
    
    /** The extractor's output for a track: the track's queue. */
    @Override
    public final Encoder createEncoder(final int id, final int type) {
        return this.getOrCreateSampleQueue(id);
    }

    /** The extractor has announced all its tracks: the period can finish preparing. */
    @Override
    public final void release() {
        this.handler.post(this.updateRunnable);
    }

    @Override
    public final void setReader(final Reader2 reader) {
        // The reader is wrapped as the seek map, and the update is posted so it runs on the
        // handler's thread.
        this.seekMap = new ReaderTimeSource(reader);
        this.handler.post(this.updateRunnable);
    }

    /**
     * Adds extraCount + length over every queue; for example, queues with 10+2 and 5+0 give 17.
     */
    public final int computeBufferedBytes() {
        final int size = this.sampleQueues.size();
        int n = 0;
        int n2;
        for (int i = 0; i < size; ++i, n = n2) {
            final SampleQueue sampleQueue = ((TrackQueue)this.sampleQueues.valueAt(i)).queue;
            n2 = n + (sampleQueue.extraCount + sampleQueue.length);
        }
        return n;
    }
    
    @Override
    public final HashedArrayKey getTrackGroups() {
        return this.trackGroups;
    }
    
    // The loader's checked IOException is rethrown without being declared.
    @Override
    public final void maybeThrowPrepareError() {
        try {
            final NativeAdContent loader = this.loader;
            final IOException images = (IOException)loader.headline;
            // A stored load error is thrown first. The loader's current error is thrown only once
            // errorCount exceeds maxRetryCount.
            if (images != null) {
                throw images;
            }
            final Loader images2;
            if ((images2 = (Loader)loader.images) != null) {
                final int errorCount = images2.errorCount;
                final IOException currentError = images2.currentError;
                if (currentError != null && errorCount > images2.maxRetryCount) {
                    throw currentError;
                }
            }
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final long readDiscontinuity() {
        if (this.discontinuityPending) {
            this.discontinuityPending = false;
            return this.lastKnownPositionUs;
        }
        return -9223372036854775807L;
    }
    
    public final boolean isPendingSeek() {
        return this.pendingSeekUs != -9223372036854775807L;
    }
    
    @Override
    public final long getDelay() {
        // With no enabled track Long.MIN_VALUE is reported; otherwise the buffered position is.
        if (this.enabledTrackCount == 0) {
            return Long.MIN_VALUE;
        }
        return this.getBufferedPosition();
    }
    
    public final void onLoadFinished(final ExtractingLoadable extractingLoadable, final boolean b) {
        // Only the first finished loadable sets firstSampleTimeUs.
        if (this.firstSampleTimeUs == -1L) {
            this.firstSampleTimeUs = extractingLoadable.length;
        }
        // When b is false and some track is enabled, each queue's selection is reapplied and the
        // callback stored by onPrepared is signalled.
        if (!b && this.enabledTrackCount > 0) {
            for (int i = 0, size = this.sampleQueues.size(); i < size; ++i) {
                ((TrackQueue)this.sampleQueues.valueAt(i)).setSelected(this.trackSelected[i]);
            }
            this.callback.onSignal(this);
        }
    }
    
    public final void startLoading() {
        final ExtractingLoadable extractingLoadable = new ExtractingLoadable(this, this.uri, this.dataSource, this.extractorHolder, this.conditionVariable);
        // With isLive set, a seek must be pending. Its target goes through the seek map's
        // toDuration to set the loadable's start; the raw value goes into bytesLoaded, and the
        // pending seek is cleared.
        if (this.isLive) {
            app.media.MediaUtils.checkState(this.isPendingSeek());
            // A seek at or past a known duration ends loading with no Loader started; for example,
            // a duration of 10_000_000 with pendingSeekUs of 12_000_000 sets finishedLoading.
            if (this.durationUs != -9223372036854775807L && this.pendingSeekUs >= this.durationUs) {
                this.finishedLoading = true;
                this.pendingSeekUs = -9223372036854775807L;
                return;
            }
            final ExtractingLoadable extractingLoadable2 = extractingLoadable;
            final long toDuration = this.seekMap.toDuration(this.pendingSeekUs);
            final long pendingSeekUs = this.pendingSeekUs;
            extractingLoadable2.positionHolder.timeUs = toDuration;
            extractingLoadable2.bytesLoaded = pendingSeekUs;
            extractingLoadable2.pendingSeek = true;
            this.pendingSeekUs = -9223372036854775807L;
        }
        this.bufferedBytes = this.computeBufferedBytes();
        int retryCount = this.minLoadableRetryCount;
        int n = 0;
        // A retry count of -1 picks a default, which is 3 in most cases. It is 6 only when isLive
        // is set, no load has finished yet, and the seek map is absent or has no known time. For
        // example, isLive with a null seekMap gives 6.
        if (retryCount == -1) {
            if (this.isLive && this.firstSampleTimeUs == -1L) {
                if (this.seekMap != null) {
                    if (this.seekMap.getTimeMicros() != -9223372036854775807L) {
                        n = 3;
                    }
                }
            }
            else {
                n = 3;
            }
            retryCount = 6;
            if (n != 0) {
                retryCount = 3;
            }
        }
        final NativeAdContent loader = this.loader;
        final Looper myLooper = Looper.myLooper();
        // The Loader runs on the calling thread's Looper, so startLoading must be called from a
        // looper thread or checkState fails.
        app.media.MediaUtils.checkState(myLooper != null);
        new Loader(loader, myLooper, extractingLoadable, this, retryCount, SystemClock.elapsedRealtime()).start(0L);
    }
    
    @Override
    public final long getBufferedPosition() {
        // Long.MIN_VALUE signals that loading has finished; a pending seek reports its target as
        // the buffered position.
        if (this.finishedLoading) {
            return Long.MIN_VALUE;
        }
        if (this.isPendingSeek()) {
            return this.pendingSeekUs;
        }
        long n;
        // Per-track mode takes the minimum, over valid queues, of each queue's furthest time, so
        // the slowest track bounds the result. The other mode takes the maximum over all queues.
        // For example, queues at 4_000_000 and 6_000_000 give 4_000_000 in per-track mode and
        // 6_000_000 otherwise.
        if (this.usePerTrackBuffer) {
            n = Long.MAX_VALUE;
            for (int i = 0, size = this.sampleQueues.size(); i < size; ++i) {
                if (this.trackBufferedValid[i]) {
                    final SampleQueue sampleQueue;
                    // Each queue's times are read while holding that queue's monitor.
                    synchronized (sampleQueue = ((TrackQueue)this.sampleQueues.valueAt(i)).queue) {
                        n = Math.min(n, Math.max(sampleQueue.lastTimeUs, sampleQueue.largestTimeUs));
                    }
                }
            }
        }
        else {
            n = this.getLargestQueuedTimeUs();
        }
        long n2;
        // When no queue has a sample time (Long.MIN_VALUE), the last seek position is returned
        // instead.
        if ((n2 = n) == Long.MIN_VALUE) {
            n2 = this.lastKnownPositionUs;
        }
        return n2;
    }
    
    /**
     * Takes the largest of lastTimeUs and largestTimeUs over all queues, and returns
     * Long.MIN_VALUE when there are no queues.
     */
    public final long getLargestQueuedTimeUs() {
        final int size = this.sampleQueues.size();
        long n = Long.MIN_VALUE;
        for (int j = 0; j < size; ++j) {
            final SampleQueue sampleQueue;
            synchronized (sampleQueue = ((TrackQueue)this.sampleQueues.valueAt(j)).queue) {
                n = Math.max(n, Math.max(sampleQueue.lastTimeUs, sampleQueue.largestTimeUs));
            }
        }
        return n;
    }
    
    /**
     * Generic erasure means the cast to T does nothing at runtime, so the original throwable
     * leaves unchanged while the compiler treats it as unchecked; the return type lets callers
     * write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
	
}
