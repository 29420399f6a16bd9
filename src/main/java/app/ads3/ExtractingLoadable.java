/*
 * Loads media from a URI by opening a data source, sniffing an extractor from the bytes and
 * calling read until it returns non-zero or the load is cancelled. A LoadGate shared with the
 * owning ProgressiveMediaPeriod throttles the loop. After each loadingCheckIntervalBytes of
 * progress the gate is closed and continueLoadingRunnable is posted to the period's handler, and
 * reading then blocks until the gate reopens. positionHolder carries the resume position from one
 * opening of the source to the next.
 */
package app.ads3;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;

public final class ExtractingLoadable {
    public final Uri uri;
    public final DataSource2 dataSource;
    public final ExtractorSniffer extractorsFactory;
    public final LoadGate loadingStatus;
    /**
     * Volatile so a cancel written by another thread is seen by both loop conditions without
     * locking.
     */
    public volatile boolean cancelled;
    /**
     * Starts true so the first extractor gets a single seek to the start position and bytesLoaded.
     */
    public boolean pendingSeek;
    public final TimestampHolder positionHolder;
    /**
     * Absolute end offset of the data, or -1 when the source cannot report its length.
     */
    public long length;
    public long bytesLoaded;
    public final ProgressiveMediaPeriod loadControl;

    /**
     * The unchecked cast lets any Throwable, checked or not, be thrown unchanged; it never returns
     * normally, which is why callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public final void load() throws EOFException, InterruptedException, ValidationException {
        try {
            int result = 0;
            while (result == 0 && !this.cancelled) {
                BufferedDataReader extractorInput = null;
                try {
                    long position = this.positionHolder.timeUs;
                    long length = this.dataSource.open(new DataSpec(this.uri, position, position, -1L));
                    this.length = length;
                    // Turns a known remaining length into an absolute end, e.g. position 1000 with
                    // 500 bytes gives 1500; -1 stays unknown.
                    if (length != -1L) {
                        length += position;
                        this.length = length;
                    }
                    DataSource2 dataSource2 = this.dataSource;
                    extractorInput = new BufferedDataReader(dataSource2, position, length);
                    ExtractorSniffer extractorSniffer = this.extractorsFactory;
                    dataSource2.getUri();
                    Extractor extractor = extractorSniffer.sniff(extractorInput);
                    if (this.pendingSeek) {
                        extractor.seek(position, this.bytesLoaded);
                        this.pendingSeek = false;
                    }
                    while (result == 0 && !this.cancelled) {
                        LoadGate loadGate = this.loadingStatus;
                        synchronized (loadGate) {
                            // Waits in a loop so a wakeup while the gate is still closed keeps
                            // blocking.
                            while (!loadGate.open) {
                                loadGate.wait();
                            }
                        }
                        result = extractor.read(extractorInput, this.positionHolder);
                        long current = extractorInput.position;
                        // With interval 1048576 and start 0, passing byte 1048576 closes the gate
                        // and moves the base to current, so the next pause comes one interval
                        // later.
                        if (current > this.loadControl.loadingCheckIntervalBytes + position) {
                            LoadGate loadGate2 = this.loadingStatus;
                            synchronized (loadGate2) {
                                loadGate2.open = false;
                            }
                            ProgressiveMediaPeriod progressiveMediaPeriod = this.loadControl;
                            progressiveMediaPeriod.handler.post(progressiveMediaPeriod.continueLoadingRunnable);
                            position = current;
                        }
                    }
                } finally {
                    // A seek request restarts loading from the stored position
                    if (result == 1) {
                        result = 0;
                    } else if (extractorInput != null) {
                        // Any other outcome stores the reader position so a later reopen resumes
                        // where extraction stopped.
                        this.positionHolder.timeUs = extractorInput.position;
                    }
                    DataSource2 dataSource2 = this.dataSource;
                    int sdkInt = DisplayUtil.sdkInt;
                    // Close failures are swallowed so they never replace the load's own result or
                    // exception.
                    if (dataSource2 != null) {
                        try {
                            dataSource2.close();
                        }
                        catch (IOException iOException) {
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public ExtractingLoadable(ProgressiveMediaPeriod progressiveMediaPeriod, Uri uri, DataSource2 dataSource2, ExtractorSniffer extractorSniffer, LoadGate loadGate) {
        this.loadControl = progressiveMediaPeriod;
        uri.getClass();
        this.uri = uri;
        dataSource2.getClass();
        this.dataSource = dataSource2;
        extractorSniffer.getClass();
        this.extractorsFactory = extractorSniffer;
        this.loadingStatus = loadGate;
        this.positionHolder = new TimestampHolder();
        this.pendingSeek = true;
        this.length = -1L;
    }
}
