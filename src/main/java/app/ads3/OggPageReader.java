/*
 * Implements an Ogg seeker as a state machine driven by repeated read calls: each call returns
 * either a byte position to continue from or a negative value when it is done. When the granule
 * total isn't given at construction, the first calls jump near the end, scan to the last page and
 * store its granule in totalLength. seek then sets a target granule and resets the search window;
 * later reads narrow that window by interpolation until the target is near, then skip forward page
 * by page.
 */
package app.ads3;

import java.io.EOFException;
import java.io.IOException;

/**
 * Seeks in an Ogg stream by granule position.
 */
public final class OggPageReader implements OggSeeker {
    private static final int STATE_SEEK_TO_END = 0;
    private static final int STATE_READ_LAST_PAGE = 1;
    private static final int STATE_SEEK = 2;
    private static final int STATE_SKIP = 3;
    private static final int STATE_IDLE = 4;

    public final OggSource source;
    public final OggPageReader2 pageHeader;
    public final long startPosition;
    public final long endPosition;

    public long targetGranule;
    public int state;
    /**
     * The byte window still being searched runs from pageStart to searchEnd; upperBound holds the
     * granule of the last page known to lie before the target and lowerBound that of the first
     * page found past it.
     */
    public long pageStart;
    public long firstPosition;
    public long searchEnd;
    public long upperBound;
    public long lowerBound;
    /**
     * Granule of the stream's last page, or payloadLength when it is taken in the constructor; 0
     * makes createReader return null.
     */
    public long totalLength;

    public OggPageReader(
            OggSource streamReader, long startPosition, long endPosition,
            long payloadPosition, long payloadLength, boolean canCacheFullLength) {
        Preconditions.checkArgument(startPosition >= 0 && endPosition > startPosition);
        this.source = streamReader;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        // The total is measured only when payloadPosition differs from the byte span and caching
        // the full length isn't allowed; otherwise payloadLength is used as the granule total and
        // no scan runs.
        if (payloadPosition != endPosition - startPosition && !canCacheFullLength) {
            this.state = STATE_SEEK_TO_END;
        } else {
            this.totalLength = payloadLength;
            this.state = STATE_IDLE;
        }
        pageHeader = new OggPageReader2();
    }

    @Override
    public final long read(BufferedDataReader input) throws IOException {
        switch (state) {
            case STATE_SEEK_TO_END:
                firstPosition = input.position;
                state = STATE_READ_LAST_PAGE;
                // Jump close to the end so that the last page can be read.
                long lastPageSearchPosition = endPosition - 65307L;
                // Example: with endPosition 50000 and the input at 0, 50000 - 65307 is negative,
                // so no jump is made and the scan starts from the current position.
                if (lastPageSearchPosition > firstPosition) {
                    return lastPageSearchPosition;
                }
                // fall through
            case STATE_READ_LAST_PAGE:
                pageHeader.headerType = 0;
                pageHeader.granulePosition = 0L;
                pageHeader.segmentCount = 0;
                pageHeader.headerSize = 0;
                pageHeader.payloadLength = 0;
                // Finding no page header at all is an error here, unlike for the later pages of
                // the scan.
                if (!pageHeader.skipToPageHeader(input, -1L)) {
                    throw new EOFException();
                }
                pageHeader.populate(input, /* quiet= */ false);
                input.skipBytes(pageHeader.headerSize + pageHeader.payloadLength);
                long lastGranule;
                boolean skipped;
                // lastGranule is updated only for a page already read in full, so a following page
                // whose header or body can't be read in full is not counted.
                do {
                    lastGranule = pageHeader.granulePosition;
                    // Stop at the end-of-stream page (flag 4) or when no further page can be read.
                    if ((pageHeader.headerType & 4) == 4
                            || !pageHeader.skipToPageHeader(input, -1L)
                            || input.position >= endPosition
                            || !pageHeader.populate(input, /* quiet= */ true)) {
                        break;
                    }
                    int pageSize = pageHeader.headerSize + pageHeader.payloadLength;
                    skipped = false;
                    try {
                        input.skipBytes(pageSize);
                        skipped = true;
                    } catch (Exception e) {
                        // A truncated page ends the scan; skipBytes raises its EOFException unchecked.
                        if (!(e instanceof EOFException)) {
                            throw e;
                        }
                    }
                } while (skipped);
                // The last counted page's granule becomes the granule total, and the input is sent
                // back to where the scan began.
                totalLength = lastGranule;
                state = STATE_IDLE;
                return firstPosition;
            case STATE_SEEK:
                long nextSeekPosition;
                if (pageStart != searchEnd) {
                    long positionBeforeSearch = input.position;
                    if (!pageHeader.skipToPageHeader(input, searchEnd)) {
                        nextSeekPosition = pageStart;
                        // With no header before searchEnd the input goes back to pageStart; if it
                        // was already there the search can't progress, so it fails.
                        if (nextSeekPosition == positionBeforeSearch) {
                            throw new IOException("No ogg page can be found.");
                        }
                    } else {
                        pageHeader.populate(input, /* quiet= */ false);
                        input.bufferPosition = 0;
                        long granuleDistance = targetGranule - pageHeader.granulePosition;
                        int pageSize = pageHeader.headerSize + pageHeader.payloadLength;
                        // Example: a target of 500000 and a page granule of 440000 give 60000,
                        // under 72000, so the window is abandoned and pages are skipped from here.
                        if (granuleDistance < 0L || granuleDistance >= 72000L) {
                            if (granuleDistance < 0L) {
                                searchEnd = positionBeforeSearch;
                                lowerBound = pageHeader.granulePosition;
                            } else {
                                pageStart = input.position + pageSize;
                                upperBound = pageHeader.granulePosition;
                            }
                            long searchLength = searchEnd - pageStart;
                            if (searchLength < 100000L) {
                                // The range is small: continue by skipping pages from its start.
                                searchEnd = pageStart;
                                nextSeekPosition = pageStart;
                            } else {
                                // Estimate the position from the granule ratio, stepping back one
                                // page, or two when seeking backwards.
                                long pagesBack = granuleDistance <= 0L ? 2L : 1L;
                                // Example: after a first page at 0 of 4000 bytes with granule
                                // 1000, target 500000 and totalLength 1000000, the window is 4000
                                // to 1000000: 499000 * 996000 / 999000 = 497501, minus 4000 gives
                                // 493501, inside the clamp range.
                                nextSeekPosition = DisplayUtil.clamp(
                                        granuleDistance * searchLength / (lowerBound - upperBound)
                                                + (input.position - pageSize * pagesBack),
                                        pageStart,
                                        searchEnd - 1L);
                            }
                        } else {
                            // The target is close: skip pages from here.
                            nextSeekPosition = -1L;
                        }
                    }
                } else {
                    nextSeekPosition = -1L;
                }
                if (nextSeekPosition != -1L) {
                    return nextSeekPosition;
                }
                state = STATE_SKIP;
                // fall through
            case STATE_SKIP:
                while (true) {
                    // The loop ends only by returning or by an exception from the reader.
                    pageHeader.skipToPageHeader(input, -1L);
                    pageHeader.populate(input, /* quiet= */ false);
                    // The first page past the target stops the skip; for example, an upperBound of
                    // 480000 is returned as -480002.
                    if (pageHeader.granulePosition > targetGranule) {
                        input.bufferPosition = 0;
                        state = STATE_IDLE;
                        // Encodes the granule of the last page before the target.
                        return -(upperBound + 2L);
                    }
                    input.skipBytes(pageHeader.headerSize + pageHeader.payloadLength);
                    pageStart = input.position;
                    upperBound = pageHeader.granulePosition;
                }
            default:
                return -1L;
        }
    }

    @Override
    public final Reader2 createReader() {
        // Without a known granule total no seek reader is offered.
        if (totalLength == 0) {
            return null;
        }
        return new OggPageSeekReader(this);
    }

    @Override
    public final void seek(long timeUs) {
        // The argument is used as a granule: with totalLength 1000000, 2000000 becomes 999999 and
        // -5 becomes 0.
        this.targetGranule = DisplayUtil.clamp(timeUs, 0L, totalLength - 1L);
        state = STATE_SEEK;
        // Resets the window to the whole stream and its granule bounds to 0 and totalLength,
        // discarding any earlier search.
        pageStart = startPosition;
        searchEnd = endPosition;
        upperBound = 0;
        lowerBound = totalLength;
    }
}
