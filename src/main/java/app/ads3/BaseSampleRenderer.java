/*
 * Implements a sample-reading renderer whose lifecycle runs on a state counter guarded by
 * preconditions: catchFrame moves 0 to 1, lastStep and switchStep move between 1 and 2, and
 * thisStep moves 1 back to 0. readSample takes the next item from the period's sample track named
 * by the current ReadContext. It returns -5 for a format, -4 for a filled buffer or end of stream,
 * and -3 when nothing is ready, then shifts times by the stream offset held in position.
 * Subclasses react through the abstract on* hooks. The ended flag marks the stream as final, and
 * readable records that its end-of-stream buffer has been read.
 */
package app.ads3;

import android.media.MediaCodec;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class BaseSampleRenderer implements ProtocolHandler
{
    /**
     * Stored by catchFrame for the enabled session.
     */
    public NoValue output;
    public ReadContext input;
    /**
     * Stream offset in microseconds, set by breakTo; readSample adds it to buffer times and to
     * format subsample offsets.
     */
    public long position;
    public final int index;
    /**
     * True once an end-of-stream buffer has been read; breakTo and constFrame clear it, and it
     * starts true before any stream is attached.
     */
    public boolean readable;
    /**
     * 0 is disabled, 1 is enabled and 2 is started; each transition method checks the state it
     * expects before changing it.
     */
    public int state;
    /**
     * Set by nativeStep; when true, readSample reports end of stream as -4 instead of -3.
     */
    public boolean ended;

    @Override
    public final void finalFrame()
    {
        // Throws the loader's headline error first; otherwise throws the images error, but only
        // while limit exceeds count. Checked IOExceptions pass through rethrowUnchecked, so this
        // method needs no throws clause.
        try
        {
            LoadError loader = this.input.period.loader;
            IOException headline = (IOException) loader.headline;

            if (headline != null)
            {
                throw headline;
            }

            LoadResult images = (LoadResult) loader.images;

            if (images != null)
            {
                int count = images.count;
                IOException error = images.error;

                if (error != null && images.limit > count)
                {
                    throw error;
                }
            }
        }
        catch (Throwable thrown)
        {
            throw rethrowUnchecked(thrown);
        }
    }

    public final int readSample(n0.FormatHolder formatHolder, SampleBuffer buffer, boolean formatRequired)
    {
        ReadContext context = this.input;
        ProgressiveMediaPeriod period = context.period;
        int trackIndex = context.index;
        int result;

        // During a pending discontinuity or seek the queue is not touched and the result is -3.
        if (!period.discontinuityPending && !period.isPendingSeek())
        {
            SampleTrack track = (SampleTrack) period.sampleQueues.valueAt(trackIndex);
            boolean finishedLoading = period.finishedLoading;
            long lastKnownPositionUs = period.lastKnownPositionUs;
            ByteArrayKey queue = track.queue;
            SampleFormat lastFormat = track.lastFormat;
            ParseCursor cursor = track.cursor;
            int queueResult;

            // The labelled block sets queueResult while holding the queue lock: -4 for a sample or
            // end of stream, -3 for nothing to report, -5 for a format.
            readQueue:
            {
                synchronized (queue)
                {
                    SampleFormat format;

                    if (queue.hasSamples())
                    {
                        // A sample is handed out only when no format is forced and the next
                        // sample's format is the one already delivered; otherwise that format is
                        // reported first.
                        if (!formatRequired)
                        {
                            SampleFormat[] formats = queue.formats;
                            int readIndex = queue.readIndex;

                            if (formats[readIndex] == lastFormat)
                            {
                                // A null data buffer yields -3 without consuming the sample.
                                if (buffer.data != null)
                                {
                                    long timeUs = queue.timesUs[readIndex];
                                    buffer.timeUs = timeUs;
                                    buffer.flags = queue.sampleFlags[readIndex];
                                    // cursor.flags receives the sample size, startNanos its
                                    // absolute offset and payload its crypto data; the code below
                                    // relies on these meanings.
                                    cursor.flags = queue.sizes[readIndex];
                                    cursor.startNanos = queue.offsets[readIndex];
                                    cursor.payload = queue.cryptoInfos[readIndex];
                                    queue.lastTimeUs = Math.max(queue.lastTimeUs, timeUs);
                                    // Consuming a sample shrinks length, advances readIndex and
                                    // counts the read in extraCount.
                                    int remainingSamples = --queue.length;
                                    int nextIndex = queue.readIndex + 1;
                                    queue.readIndex = nextIndex;
                                    ++queue.extraCount;

                                    // The arrays form a ring: with capacity 1000, readIndex 999
                                    // advances to 1000 and wraps to 0.
                                    if (nextIndex == queue.capacity)
                                    {
                                        queue.readIndex = 0;
                                        nextIndex = 0;
                                    }

                                    cursor.endNanos = remainingSamples > 0 ? queue.offsets[nextIndex] : cursor.startNanos + cursor.flags;
                                    queueResult = -4;
                                    break readQueue;
                                }

                                queueResult = -3;
                                break readQueue;
                            }

                            format = queue.formats[queue.readIndex];
                        }
                        else
                        {
                            format = queue.formats[queue.readIndex];
                        }
                    }
                    else
                    {
                        // Once the queue is empty and loading has finished, flag 4 marks end of
                        // stream with result -4.
                        if (finishedLoading)
                        {
                            buffer.flags = 4;
                            queueResult = -4;
                            break readQueue;
                        }

                        format = queue.currentFormat;

                        // With no format known, or the current one already delivered and not
                        // forced, there is nothing to report.
                        if (format == null || !formatRequired && format == lastFormat)
                        {
                            queueResult = -3;
                            break readQueue;
                        }
                    }

                    formatHolder.format = format;
                    queueResult = -5;
                }
            }

            if (queueResult == -5)
            {
                // Remembering the delivered format stops the same format being reported again on
                // the next call.
                track.lastFormat = (SampleFormat) formatHolder.format;
                result = -5;
            }
            else if (queueResult == -4)
            {
                if (!buffer.hasFlag(4))
                {
                    // Samples earlier than the last known position get flag bit 31 set.
                    if (buffer.timeUs < lastKnownPositionUs)
                    {
                        buffer.flags |= Integer.MIN_VALUE;
                    }

                    if (buffer.hasFlag(1073741824))
                    {
                        // Encrypted sample: read the signal byte, the IV and the subsample layout.
                        ParseCursor sampleCursor = track.cursor;
                        long offset = sampleCursor.startNanos;
                        track.input.readFully(1);
                        track.readFully(1, offset, track.input.data);
                        offset++;
                        byte signalByte = track.input.data[0];
                        // The top bit says whether a subsample table follows, and the low seven
                        // bits give the IV size; for example 0x88 means a table and an 8-byte IV.
                        int hasSubsamples = signalByte & 0x80;
                        int ivSize = signalByte & 0x7f;
                        CryptoInfoHolder ivHolder = buffer.cryptoInfo;

                        // The IV array is allocated once at 16 bytes and reused on later calls.
                        if (ivHolder.data == null)
                        {
                            ivHolder.data = new byte[16];
                        }

                        track.readFully(ivSize, offset, ivHolder.data);
                        offset += ivSize;

                        int subsampleCount;

                        if (hasSubsamples != 0)
                        {
                            track.input.readFully(2);
                            track.readFully(2, offset, track.input.data);
                            offset += 2L;
                            subsampleCount = track.input.readUnsignedShort();
                        }
                        else
                        {
                            // Without a table, the whole remainder of the sample counts as one
                            // subsample.
                            subsampleCount = 1;
                        }

                        CryptoInfoHolder sizesHolder = buffer.cryptoInfo;
                        int[] clearSizes = sizesHolder.clearSizes;

                        if (clearSizes == null || clearSizes.length < subsampleCount)
                        {
                            clearSizes = new int[subsampleCount];
                        }

                        int[] encryptedSizes = sizesHolder.encryptedSizes;

                        if (encryptedSizes == null || encryptedSizes.length < subsampleCount)
                        {
                            encryptedSizes = new int[subsampleCount];
                        }

                        if (hasSubsamples != 0)
                        {
                            // Each table entry is 6 bytes, a 2-byte clear size and a 4-byte
                            // encrypted size, so 3 subsamples take 18 bytes. reset(0) rewinds the
                            // scratch data so the loop parses from its start.
                            int subsampleDataSize = subsampleCount * 6;
                            track.input.readFully(subsampleDataSize);
                            track.readFully(subsampleDataSize, offset, track.input.data);
                            offset += (long) subsampleDataSize;
                            track.input.reset(0);

                            for (int i = 0; i < subsampleCount; i++)
                            {
                                clearSizes[i] = track.input.readUnsignedShort();
                                encryptedSizes[i] = track.input.readUnsignedInt();
                            }
                        }
                        else
                        {
                            clearSizes[0] = 0;
                            // The encrypted size is the sample size minus the header bytes
                            // consumed: size 100 with a 1-byte signal and 8-byte IV gives 91.
                            encryptedSizes[0] = sampleCursor.flags - (int) (offset - sampleCursor.startNanos);
                        }

                        ByteHolder payload = sampleCursor.payload;
                        CryptoInfoHolder cryptoInfo = buffer.cryptoInfo;
                        byte[] key = payload.bytes;
                        byte[] iv = cryptoInfo.data;
                        cryptoInfo.clearSizes = clearSizes;
                        cryptoInfo.encryptedSizes = encryptedSizes;
                        cryptoInfo.data = iv;
                        int sdkInt = DisplayUtil.sdkInt;

                        // MediaCodec.CryptoInfo is filled only on SDK 16 and later; mode 1 is
                        // MediaCodec.CRYPTO_MODE_AES_CTR, and patterns are applied only from SDK
                        // 24.
                        if (sdkInt >= 16)
                        {
                            MediaCodec.CryptoInfo info = cryptoInfo.info;
                            info.numSubSamples = subsampleCount;
                            info.numBytesOfClearData = clearSizes;
                            info.numBytesOfEncryptedData = encryptedSizes;
                            info.key = key;
                            info.iv = iv;
                            info.mode = 1;

                            if (sdkInt >= 24)
                            {
                                Crypto.apply(cryptoInfo.patterns);
                            }
                        }

                        // The header is skipped so only payload is copied: start 1000 with offset
                        // 1009 gives start 1009, and size drops by 9.
                        long start = sampleCursor.startNanos;
                        int headerSize = (int) (offset - start);
                        sampleCursor.startNanos = start + headerSize;
                        sampleCursor.flags -= headerSize;
                    }

                    int sampleSize = track.cursor.flags;
                    Buffer data = buffer.data;

                    if (data == null)
                    {
                        buffer.reserve(sampleSize);
                        throw null;
                    }

                    int capacity = data.capacity();
                    int required = buffer.data.position() + sampleSize;

                    if (capacity < required)
                    {
                        buffer.reserve(required);
                        throw null;
                    }

                    // Data lives in 65536-byte chunks, and each pass copies only what lies in the
                    // current chunk: at chunk offset 65000 with 2000 bytes left, it copies 536
                    // bytes, then continues in the next chunk.
                    ParseCursor readCursor = track.cursor;
                    long readPosition = readCursor.startNanos;
                    ByteBuffer target = buffer.data;
                    int remaining = readCursor.flags;
                    track.seek(readPosition);

                    while (remaining > 0)
                    {
                        int chunkOffset = (int) (readPosition - track.head.start);
                        int length = Math.min(remaining, 65536 - chunkOffset);
                        Holder allocation = track.head.data;
                        target.put(allocation.bytes, chunkOffset, length);
                        readPosition += (long) length;
                        remaining -= length;

                        // A fully read chunk has its allocation handed back through publish under
                        // the allocator's lock, and head moves on to head.previous.
                        if (readPosition == track.head.end)
                        {
                            ExtractorInput allocator = track.extractor;

                            synchronized (allocator)
                            {
                                Holder[] holders = allocator.holders;
                                holders[0] = allocation;
                                allocator.publish(holders);
                            }

                            Chunk head = track.head;
                            head.data = null;
                            track.head = head.previous;
                        }
                    }

                    // Positions the track at the next sample's start.
                    track.seek(track.cursor.endNanos);
                }

                result = -4;
            }
            else
            {
                result = -3;
            }
        }
        else
        {
            result = -3;
        }

        if (result == -4)
        {
            // End of stream is recorded in readable but reported as -4 only after nativeStep has
            // marked the stream final; before that the caller gets -3.
            if (buffer.hasFlag(4))
            {
                this.readable = true;

                if (this.ended)
                {
                    return -4;
                }

                return -3;
            }

            // Maps the time into the renderer's timeline: 2,000,000 plus a position of 10,000,000
            // gives 12,000,000.
            buffer.timeUs += this.position;
        }
        else if (result == -5)
        {
            SampleFormat f3 = (SampleFormat) formatHolder.format;
            long offsetUs = f3.subsampleOffsetUs;

            // Long.MAX_VALUE means the format has no subsample offset; otherwise a copy of the
            // format is returned with that offset shifted by position and every other field kept.
            if (offsetUs != Long.MAX_VALUE)
            {
                long streamOffset = this.position;
                formatHolder.format = new SampleFormat(f3.id, f3.containerMimeType, f3.sampleMimeType, f3.codecs, f3.bitrate, f3.maxInputSize, f3.width, f3.height, f3.frameRate, f3.rotationDegrees, f3.pixelWidthHeightRatio, f3.projectionData, f3.stereoMode, f3.colorInfo, f3.channelCount, f3.sampleRate, f3.pcmEncoding, f3.encoderDelay, f3.encoderPadding, f3.selectionFlags, f3.language, f3.accessibilityChannel, offsetUs + streamOffset, f3.initializationData, f3.drmInitData, f3.metadata);
                return -5;
            }
        }

        return result;
    }

    public abstract void onEnabled(long positionUs, boolean joining) throws FrameException;

    public abstract void onInputFormatChanged(boolean joining);

    public abstract void onStarted();

    public abstract void onStopped();

    public void onStreamChanged(SampleFormat[] formats, long offsetUs)
    {
    }

    public abstract void onReset();

    /**
     * The index is fixed here and returned by forCount.
     */
    public BaseSampleRenderer(int key)
    {
        this.index = key;
        this.readable = true;
    }

    @Override
    public final void catchFrame(NoValue output, SampleFormat[] formats, ReadContext input, long newFrame, boolean joining, long parentFrame) throws FrameException
    {
        // Enabling sets the stream through breakTo before onEnabled runs, so the subclass sees the
        // new input, offset and formats.
        app.ads3.Preconditions.checkState(this.state == 0);
        this.output = output;
        this.state = 1;
        this.onInputFormatChanged(joining);
        this.breakTo(formats, input, parentFrame);
        this.onEnabled(newFrame, joining);
    }

    @Override
    public final void elseFrame(int viewport)
    {
    }

    @Override
    public final void constFrame(long positionUs) throws FrameException
    {
        // Resets the read flags and calls onEnabled with joining false at the new position.
        this.ended = false;
        this.readable = false;
        this.onEnabled(positionUs, false);
    }

    @Override
    public final void nativeStep()
    {
        // Marks the current stream as final; breakTo refuses to run after this until thisStep
        // clears it.
        this.ended = true;
    }

    @Override
    public final boolean isAbstract()
    {
        return this.ended;
    }

    @Override
    public final BaseSampleRenderer newState()
    {
        return this;
    }

    @Override
    public final ReadContext tryState()
    {
        return this.input;
    }

    @Override
    public final void breakTo(SampleFormat[] formats, ReadContext input, long current_frame)
    {
        // Replacing the stream clears readable, updates the offset and then notifies the subclass.
        app.ads3.Preconditions.checkState(!this.ended);
        this.input = input;
        this.readable = false;
        this.position = current_frame;
        this.onStreamChanged(formats, current_frame);
    }

    @Override
    public final boolean hasReadToEnd()
    {
        return this.readable;
    }

    @Override
    public final int forCount()
    {
        return this.index;
    }

    @Override
    public Channel getCase()
    {
        return null;
    }

    @Override
    public final void lastStep()
    {
        // Starting is allowed only from the enabled state 1.
        app.ads3.Preconditions.checkState(this.state == 1);
        this.state = 2;
        this.onStarted();
    }

    @Override
    public final void switchStep()
    {
        // Stopping returns from state 2 to 1.
        app.ads3.Preconditions.checkState(this.state == 2);
        this.state = 1;
        this.onStopped();
    }

    @Override
    public final void thisStep()
    {
        // Disabling requires a stopped renderer; it drops the input and clears ended before
        // onReset.
        app.ads3.Preconditions.checkState(this.state == 1);
        this.state = 0;
        this.input = null;
        this.ended = false;
        this.onReset();
    }

    @Override
    public final int doCount()
    {
        return this.state;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
