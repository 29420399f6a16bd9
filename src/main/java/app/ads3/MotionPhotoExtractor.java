/*
 * Extracts a JPEG motion photo. sniff accepts a JPEG start marker followed by an Exif APP1
 * segment, and read walks the JPEG marker segments as a state machine until start-of-scan, parsing
 * the XMP packet of an APP1 segment into MotionMetadata. That metadata gives the photo and video
 * byte ranges, measured back from the end of the input. At start-of-scan, if a video start is
 * known, the extractor seeks there, runs VideoSniffer.sniff, and hands later reads to an
 * Mp4VideoExtractor whose positions are shifted by motionOffset. Otherwise finish emits an
 * image-only track and stops, so setExtractorOutput must be called before either path runs.
 */
package app.ads3;

import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

import xml.ParserException;
import xml.ParserFactory;
import xmlutil.XmlTags;

public final class MotionPhotoExtractor implements ContainerExtractor {

    /**
     * Six bytes cover the largest fixed read here: the four-byte Exif identifier plus the two
     * bytes that must be zero.
     */
    public final ByteReader2 buffer = new ByteReader2(6);
    /**
     * Input that reader was last built on in state 5; a different input object forces a new
     * OffsetInputStream.
     */
    public StreamWriter input;
    public MotionMetadata motionMetadata;
    public Mp4VideoExtractor motionReader;
    /**
     * Start of the video in the input, or -1 while no XMP metadata has supplied one; state 0
     * checks it at start-of-scan.
     */
    public long motionOffset = -1L;
    /**
     * Last marker read; state 2 uses it to tell APP1 segments from all others.
     */
    public int marker;
    public TaskExecutor2 output;
    /**
     * View of the input based at motionOffset, used first for the video sniff and then for every
     * motionReader read.
     */
    public OffsetInputStream reader;
    /**
     * Payload size of the current segment: the length field minus its own two bytes.
     */
    public int segmentLength;
    /**
     * Steps: 0 reads a marker, 1 a segment length, 2 a segment body, 4 hands off to the video, 5
     * delegates to motionReader, 6 is done.
     */
    public int state;

    /**
     * Reads, in order, the start marker, the next marker (passing over an APP0 segment if there is
     * one), APP1's length and six identifier bytes. It is true only for the Exif identifier
     * followed by two zero bytes.
     */
    @Override
    public final boolean sniff(ExtendedDataInputStream input) {
        if (readUnsignedShort(input) != 65496) {
            return false; // Not a JPEG image.
        }
        // If this marker is APP0, its segment is passed over and the marker after it must be APP1
        // instead.
        marker = readUnsignedShort(input);
        if (marker == 65504) { // APP0 segment
            buffer.reset(2);
            input.tryWriteBytesOrFail(buffer.data, 0, 2, false);
            // The length field counts its own two bytes, so subtracting 2 gives just the payload,
            // e.g. a length of 16 passes over 14 bytes.
            input.ensureBuffered(buffer.readUnsignedShort() - 2, false);
            marker = readUnsignedShort(input);
        }
        if (marker != 65505) { // APP1 segment
            return false;
        } else {
            // Passes over APP1's two-byte length field so the next six bytes are the segment
            // identifier.
            input.ensureBuffered(2, false);
        }
        buffer.reset(6);
        input.tryWriteBytesOrFail(buffer.data, 0, 6, false);
        // The second read takes the fifth and sixth bytes, so both must be zero for the check to
        // pass.
        return buffer.readUnsignedInt() == ((long) 1165519206/* Exif */) && buffer.readUnsignedShort() == 0;
    }

    /**
     * Used by sniff; the input must be an ExtendedDataInputStream, since it is cast without a
     * check.
     */
    public final int readUnsignedShort(StreamWriter input) {
        buffer.reset(2);
        ((ExtendedDataInputStream) input).tryWriteBytesOrFail(buffer.data, 0, 2, false);
        return buffer.readUnsignedShort();
    }

    /**
     * Performs one step per call. It returns 0 to be called again, 1 after storing a seek target
     * in seekPosition, or -1 once finished. In state 5 it passes back whatever motionReader
     * returns.
     */
    @Override
    public final int read(StreamWriter input, TimestampHolder seekPosition) throws AudioException {
        switch (state) {
            case 0:
                // Each header state reads one small fixed piece and returns 0, so the caller
                // drives one marker, length or body per call.
                buffer.reset(2);
                ((ExtendedDataInputStream) input).tryWriteBytes(buffer.data, 0, 2, false);
                marker = buffer.readUnsignedShort();
                // Start-of-scan ends the header walk: no further marker segments are parsed after
                // it.
                if (marker == 65498/* SOS */) {
                    if (motionOffset != -1L) {
                        state = 4;
                    } else {
                        // No video start position is known, so no video is appended.
                        finish();
                        return 0;
                    }
                } else if ((marker < 65488/* RST0 */ || marker > 65497/* EOI */) && marker != 65281/* TEM */) {
                    // Only markers outside the restart-to-EOI range and other than TEM carry a
                    // length field and move to state 1. Those standalone markers keep the state at
                    // 0, so the next marker is read.
                    state = 1;
                }
                return 0;
            case 1:
                buffer.reset(2);
                ((ExtendedDataInputStream) input).tryWriteBytes(buffer.data, 0, 2, false);
                // Example: a length field of 30 leaves a 28-byte payload for state 2.
                segmentLength = buffer.readUnsignedShort() - 2;
                state = 2;
                return 0;
            case 2:
                // Only APP1 segments are read into memory; every other segment is skipped by its
                // payload length.
                if (marker == 65505/* APP1 */) {
                    byte[] segmentData = new byte[segmentLength];
                    ((ExtendedDataInputStream) input).tryWriteBytes(segmentData, 0, segmentLength, false);
                    // Parsing stops once motionMetadata is non-null; later APP1 payloads are still
                    // read, then dropped.
                    if (motionMetadata == null) {
                        MotionMetadata metadata = null;
                        // The segment holds two null-terminated strings: a namespace and the XMP document.
                        int position;
                        String namespace;
                        if (segmentLength + 0 != 0) {
                            // Scans to the first zero byte or the segment end. For the bytes of ns
                            // followed by a zero, position stops at 2 and the namespace is ns.
                            for (position = 0; position < segmentLength && segmentData[position] != 0; position++) {}
                            int namespaceLength = position + 0;
                            int sdkVersion = Platform.sdkVersion;
                            Charset charset = Encodings.DEFAULT;
                            namespace = new String(segmentData, 0, namespaceLength, charset);
                            // Steps past the zero byte so position points at the XMP text. With no
                            // terminator, position stays at segmentLength and no text follows.
                            if (position < segmentLength) {
                                position++;
                            }
                        } else {
                            namespace = null;
                            position = 0;
                        }
                        // Only the XMP namespace leads on; any other APP1 payload leaves
                        // motionMetadata untouched.
                        if ("http://ns.adobe.com/xap/1.0/".equals(namespace)) {
                            String xmp;
                            // Nothing left after the namespace means xmp is null and no parsing
                            // happens.
                            if (segmentLength - position != 0) {
                                int end;
                                // The XMP text runs to the next zero byte or to the segment end.
                                for (end = position; end < segmentLength && segmentData[end] != 0; end++) {}
                                int xmpLength = end - position;
                                int sdkVersion = Platform.sdkVersion;
                                Charset charset = Encodings.DEFAULT;
                                xmp = new String(segmentData, position, xmpLength, charset);
                            } else {
                                xmp = null;
                            }
                            if (xmp != null) {
                                // Item positions are measured back from the end of the input, so
                                // an unknown length of -1 skips parsing and metadata stays null.
                                long offset = ((ExtendedDataInputStream) input).length;
                                if (offset != -1L) {
                                    XmpContainer container;
                                    // break parsed keeps the container. break failed, a caught
                                    // exception or an empty items list all end at container =
                                    // null.
                                    parsed: {
                                        failed: {
                                            try {
                                                XmlPullParser parser = ParserFactory.getInstance().newParser();
                                                parser.setInput(new StringReader(xmp));
                                                parser.next();
                                                // The first event must open x:xmpmeta; otherwise the
                                                // AudioException is caught below and the metadata is
                                                // ignored.
                                                if (!XmlTags.isStartTag(parser, "x:xmpmeta")) {
                                                    throw AudioException.create("Couldn't find xmp metadata", null);
                                                }
                                                ListIteratorBase emptyIterator = FixedList.EMPTY_ITERATOR;
                                                FixedArrayList items = FixedArrayList.EMPTY;
                                                // Sentinel for no presentation timestamp; it stays
                                                // unless a Description supplies a usable value.
                                                long timestamp = -9223372036854775807L;
                                                // Runs until the closing x:xmpmeta tag. Each
                                                // Description or directory that completes replaces
                                                // items, so the last one found wins.
                                                elements: do {
                                                    parser.next();
                                                    if (XmlTags.isStartTag(parser, "rdf:Description")) {
                                                        String[] flagNames = XmpAttributes.MOTION_PHOTO_FLAGS;
                                                        int flagIndex = 0;
                                                        description: while (true) {
                                                            // None of the four flag attributes is present, so
                                                            // parsing stops with no container.
                                                            if (flagIndex >= 4) {
                                                                break failed;
                                                            }
                                                            // The first flag attribute present decides: a value
                                                            // of 1 goes on to read the timestamp and offset, and
                                                            // any other value stops parsing with no container.
                                                            String flag = XmlTags.getAttribute(parser, flagNames[flagIndex]);
                                                            if (flag != null) {
                                                                if (Integer.parseInt(flag) == 1) {
                                                                    String[] timestampNames = XmpAttributes.PRESENTATION_TIMESTAMPS;
                                                                    int timestampIndex = 0;
                                                                    while (true) {
                                                                        // Takes the first of the four timestamp attributes
                                                                        // present; a value of -1, or no attribute at all,
                                                                        // leaves the sentinel.
                                                                        if (timestampIndex < 4) {
                                                                            String value = XmlTags.getAttribute(parser,
                                                                                    timestampNames[timestampIndex]);
                                                                            if (value == null) {
                                                                                timestampIndex++;
                                                                                continue;
                                                                            }
                                                                            timestamp = Long.parseLong(value);
                                                                            if (timestamp != -1L) {
                                                                                break;
                                                                            }
                                                                        }
                                                                        timestamp = -9223372036854775807L;
                                                                        break;
                                                                    }
                                                                    String[] offsetNames = XmpAttributes.VIDEO_OFFSETS;
                                                                    // The first offset attribute present becomes the
                                                                    // length of a video/mp4 item that follows a
                                                                    // zero-length image/jpeg item, e.g. 300 marks the
                                                                    // last 300 bytes of the input as video.
                                                                    for (int offsetIndex = 0; offsetIndex < 2; offsetIndex++) {
                                                                        String value = XmlTags.getAttribute(parser,
                                                                                offsetNames[offsetIndex]);
                                                                        if (value != null) {
                                                                            long videoOffset = Long.parseLong(value);
                                                                            Object[] entries = {new ContainerItem(0L, 0L, "image/jpeg"),
                                                                                    new ContainerItem(videoOffset, 0L, "video/mp4")};
                                                                            ArrayChecks.checkElementsNotNull(2, entries);
                                                                            items = FixedList.fromArray(2, entries);
                                                                            // Leaves the Description loop with items set; the
                                                                            // outer loop moves on to the next event.
                                                                            break description;
                                                                        }
                                                                    }
                                                                    // Flag set but no offset attribute: items is cleared
                                                                    // and the outer loop continues.
                                                                    items = FixedArrayList.EMPTY;
                                                                    break;
                                                                }
                                                                break failed;
                                                            }
                                                            flagIndex++;
                                                        }
                                                    } else {
                                                        String prefix;
                                                        String itemPrefix;
                                                        // Two directory prefixes are accepted; the chosen
                                                        // one fixes the tag and attribute names read below.
                                                        if (XmlTags.isStartTag(parser, "Container:Directory")) {
                                                            prefix = "Container";
                                                            itemPrefix = "Item";
                                                        } else {
                                                            if (!XmlTags.isStartTag(parser, "GContainer:Directory")) {
                                                                continue;
                                                            }
                                                            prefix = "GContainer";
                                                            itemPrefix = "GContainerItem";
                                                        }
                                                        String itemTag = prefix.concat(":Item");
                                                        String directoryTag = prefix.concat(":Directory");
                                                        FixedListBuilder builder = FixedList.builder();
                                                        do {
                                                            parser.next();
                                                            if (XmlTags.isStartTag(parser, itemTag)) {
                                                                String mime = XmlTags.getAttribute(parser,
                                                                        itemPrefix.concat(":Mime"));
                                                                String semantic = XmlTags.getAttribute(parser,
                                                                        itemPrefix.concat(":Semantic"));
                                                                String length = XmlTags.getAttribute(parser,
                                                                        itemPrefix.concat(":Length"));
                                                                String padding = XmlTags.getAttribute(parser,
                                                                        itemPrefix.concat(":Padding"));
                                                                // An item lacking Mime or Semantic invalidates the
                                                                // directory: items is cleared and the outer loop
                                                                // resumes from this event.
                                                                if (mime == null || semantic == null) {
                                                                    items = FixedArrayList.EMPTY;
                                                                    continue elements;
                                                                }
                                                                // A missing Length or Padding counts as 0.
                                                                long itemLength = length != null ? Long.parseLong(length) : 0L;
                                                                long itemPadding = padding != null ? Long.parseLong(padding) : 0L;
                                                                builder.add(new ContainerItem(itemLength, itemPadding, mime));
                                                            }
                                                        } while ((parser.getEventType() == 3
                                                                && parser.getName().equals(directoryTag) ? 1 : 0) == 0);
                                                        // Event type 3 is the XmlPullParser end tag, so the
                                                        // directory has closed and its items replace any
                                                        // earlier ones.
                                                        items = builder.build();
                                                    }
                                                } while ((parser.getEventType() == 3
                                                        && parser.getName().equals("x:xmpmeta") ? 1 : 0) == 0);
                                                // Empty items, whether nothing matched or a
                                                // directory was invalid, yields no container.
                                                if (!items.isEmpty()) {
                                                    container = new XmpContainer(timestamp, items);
                                                    break parsed;
                                                }
                                            } catch (ParserException | AudioException | NumberFormatException e) {
                                                // Parser errors, a missing xmpmeta or unparsable
                                                // numbers are logged and treated as no metadata.
                                                LogUtil.warn("MotionPhotoXmpParser", "Ignoring unexpected XMP metadata");
                                            }
                                        }
                                        container = null;
                                    }
                                    // At least two items are needed, the photo and something after
                                    // it; offset starts at the input length.
                                    if (container != null && ((List) container.items).size() >= 2) {
                                        // Walk the items backwards from the end of the input to locate the photo and the video.
                                        int index = ((List) container.items).size() - 1;
                                        boolean videoSeen = false;
                                        long photoStartPosition = -1L;
                                        long photoSize = -1L;
                                        long videoStartPosition = -1L;
                                        long videoSize = -1L;
                                        // Example: input length 1000, items image/jpeg of length 0
                                        // and video/mp4 of length 300. Index 1 spans 700 to 1000
                                        // and becomes the video; index 0 spans 0 to 700 and
                                        // becomes the photo.
                                        for (; index >= 0; index--) {
                                            ContainerItem item = (ContainerItem) ((List) container.items).get(index);
                                            videoSeen |= "video/mp4".equals(item.mime);
                                            long itemEnd;
                                            // The first item is the photo and always starts at 0;
                                            // only its padding is trimmed from its end.
                                            if (index == 0) {
                                                itemEnd = offset - item.padding;
                                                offset = 0L;
                                            } else {
                                                long itemStart = offset - item.length;
                                                itemEnd = offset;
                                                offset = itemStart;
                                            }
                                            // videoSeen stays set until an item with a nonzero
                                            // span is met, so a zero-length video/mp4 entry takes
                                            // the range of the nearest earlier non-empty item.
                                            if (videoSeen && offset != itemEnd) {
                                                videoSize = itemEnd - offset;
                                                videoStartPosition = offset;
                                                videoSeen = false;
                                            }
                                            if (index == 0) {
                                                photoSize = itemEnd;
                                            }
                                            if (index == 0) {
                                                photoStartPosition = offset;
                                            }
                                        }
                                        // All four values must be found; otherwise metadata stays
                                        // null, motionOffset keeps -1 and start-of-scan finishes
                                        // without video.
                                        if (videoStartPosition != -1L && videoSize != -1L && photoStartPosition != -1L && photoSize != -1L) {
                                            long presentationTimestamp = container.presentationTimestamp;
                                            metadata = new MotionMetadata(photoStartPosition, photoSize, presentationTimestamp,
                                                    videoStartPosition, videoSize);
                                        }
                                    }
                                }
                                // Stored even when null, so a later APP1 segment can still supply
                                // metadata.
                                this.motionMetadata = metadata;
                                if (metadata != null) {
                                    this.motionOffset = metadata.videoStartPosition;
                                }
                            }
                        }
                    }
                } else {
                    ((ExtendedDataInputStream) input).skipFully(segmentLength);
                }
                // After any segment body, parsed or skipped, the next step reads a marker.
                state = 0;
                return 0;
            case 4:
                ExtendedDataInputStream extendedInput = (ExtendedDataInputStream) input;
                long inputPosition = extendedInput.position;
                // Until the input sits at the video start, this returns 1 with motionOffset as the
                // seek target.
                if (inputPosition != motionOffset) {
                    seekPosition.position = motionOffset;
                    return 1;
                }
                // A false result here, like a failed sniff below, ends in finish with an
                // image-only track.
                if (extendedInput.tryWriteBytesOrFail(buffer.data, 0, 1, true)) {
                    extendedInput.peekPosition = 0;
                    if (motionReader == null) {
                        motionReader = new Mp4VideoExtractor();
                    }
                    // Positions seen through reader are based at motionOffset, which is why seek
                    // targets from motionReader get motionOffset added back in state 5.
                    reader = new OffsetInputStream(extendedInput, motionOffset);
                    if (VideoSniffer.sniff(reader, false)) {
                        // Video samples go to an OffsetOutput on the same output, and the image
                        // track format is emitted with motionMetadata attached.
                        motionReader.output = new OffsetOutput(motionOffset, Objects.requireNonNull(output));
                        emitSamples(motionMetadata);
                        state = 5;
                        return 0;
                    }
                }
                finish();
                return 0;
            case 5:
                // reader is tied to one input, so a new input object, or no reader yet, gets a
                // fresh OffsetInputStream at motionOffset.
                if (reader == null || input != this.input) {
                    this.input = input;
                    reader = new OffsetInputStream((ExtendedDataInputStream) input, motionOffset);
                }
                Mp4VideoExtractor motionReader = this.motionReader;
                int result = motionReader.read(reader, seekPosition);
                if (result == 1) {
                    // Turns motionReader's relative target into a file position, e.g. 50 becomes
                    // 750 when the video starts at 700.
                    seekPosition.position += motionOffset;
                }
                return result;
            case 6:
                // Terminal state after finish; every further call reports the end.
                return -1;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Emits the image track's format: container type image/jpeg, with DrmInitData holding the
     * given entries. finish passes none, the video path passes motionMetadata.
     */
    public final void emitSamples(ParcelableCallback... motionPhotoMetadata) {
        TaskExecutor2 output = this.output;
        Encoder trackOutput = output.track(1024, 4);
        RequestConfig config = new RequestConfig();
        config.containerMimeType = "image/jpeg";
        config.metadata = new DrmInitData(-9223372036854775807L, motionPhotoMetadata);
        trackOutput.format(new Format(config));
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Seeking to 0 rewinds to marker parsing and drops motionReader, so state 4 builds a new
        // one; other positions are forwarded only while delegating in state 5.
        if (position == 0) {
            state = 0;
            motionReader = null;
        } else if (state == 5) {
            Mp4VideoExtractor motionReader = this.motionReader;
            motionReader.seek(position, timeUs);
        }
    }

    /**
     * Ends without video: an image track with no metadata entries, no further tracks, a seek map
     * from StoredEvent, and state 6.
     */
    public final void finish() {
        emitSamples();
        TaskExecutor2 output = this.output;
        output.endTracks();
        output.seekMap(new StoredEvent(-9223372036854775807L, 0L));
        state = 6;
    }

    @Override
    public final void setExtractorOutput(TaskExecutor2 extractorOutput) {
        output = extractorOutput;
    }
}
