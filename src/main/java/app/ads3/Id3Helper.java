package app.ads3;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads the frames of an ID3v2 tag body: undoes unsynchronisation, checks that the frame headers
 * add up to the tag, and decodes comment, text, URL and chapter frames. Frames of other kinds, and
 * frames the predicate turns down, are skipped.
 */
public final class Id3Helper {
    private static final Charset[] ENCODINGS = {Charset.forName("ISO-8859-1"), Charset.forName("UTF-16"),
            Charset.forName("UTF-16BE"), Charset.forName("UTF-8")};

    private Id3Helper() {
    }

    /** Replaces each 0xFF 0x00 pair after the position by 0xFF; returns the shortened length. */
    public static int unsynchronizedSize(int length, ByteReader2 data) {
        byte[] bytes = data.data;
        int start = data.position;
        for (int i = start; i + 1 < start + length; i++) {
            if ((bytes[i] & 0xFF) == 0xFF && bytes[i + 1] == 0) {
                System.arraycopy(bytes, i + 2, bytes, i + 1, start + length - i - 2);
                length--;
            }
        }
        return length;
    }

    /**
     * Whether the frame headers from the position on fit the data up to the limit. With
     * unsignedSizes, version 4 sizes are read as plain integers instead of synchsafe ones. The
     * position is left as it was.
     */
    public static boolean validateFrames(ByteReader2 data, int majorVersion, int frameHeaderSize, boolean unsignedSizes) {
        int start = data.position;
        try {
            while (data.limit - data.position >= frameHeaderSize) {
                int id;
                long size;
                int flags = 0;
                if (majorVersion >= 3) {
                    id = data.readIntValue();
                    size = data.readUnsignedInt();
                    flags = data.readUnsignedShort();
                } else {
                    id = data.readUnsignedInt24();
                    size = data.readUnsignedInt24();
                }
                if (id == 0 && size == 0 && flags == 0) {
                    return true;
                }
                if (majorVersion == 4 && !unsignedSizes) {
                    if ((size & 0x80808080L) != 0) {
                        return false;
                    }
                    size = (size & 0xFF) | ((size >> 8 & 0xFF) << 7) | ((size >> 16 & 0xFF) << 14)
                            | ((size >> 24 & 0xFF) << 21);
                }
                int minimumSize = 0;
                if (majorVersion == 4) {
                    minimumSize = ((flags & 0x40) != 0 ? 1 : 0) + ((flags & 0x01) != 0 ? 4 : 0);
                } else if (majorVersion == 3) {
                    minimumSize = ((flags & 0x20) != 0 ? 1 : 0) + ((flags & 0x80) != 0 ? 4 : 0);
                }
                if (size < minimumSize || data.limit - data.position < size) {
                    return false;
                }
                data.skipBytes((int) size);
            }
            return true;
        } finally {
            data.setPosition(start);
        }
    }

    /** Reads the frame at the position, which ends past it; null for a frame that is skipped. */
    public static UrlBase readFrame(int majorVersion, ByteReader2 data, boolean unsignedSizes, int frameHeaderSize,
            FramePredicate predicate) {
        int id0 = data.readUnsignedByte();
        int id1 = data.readUnsignedByte();
        int id2 = data.readUnsignedByte();
        int id3 = majorVersion >= 3 ? data.readUnsignedByte() : 0;
        int size;
        if (majorVersion == 4) {
            size = data.readIntValue();
            if (!unsignedSizes) {
                size = (size & 0xFF) | ((size >> 8 & 0xFF) << 7) | ((size >> 16 & 0xFF) << 14) | ((size >> 24 & 0xFF) << 21);
            }
        } else if (majorVersion == 3) {
            size = data.readIntValue();
        } else {
            size = data.readUnsignedInt24();
        }
        int flags = majorVersion >= 3 ? data.readUnsignedShort() : 0;
        if (id0 == 0 && id1 == 0 && id2 == 0 && id3 == 0 && size == 0 && flags == 0) {
            data.setPosition(data.limit);
            return null;
        }
        int end = data.position + size;
        if (size < 0 || end > data.limit) {
            data.setPosition(data.limit);
            return null;
        }
        // Compressed or encrypted frames are not decoded.
        boolean compressedOrEncrypted = majorVersion == 3 ? (flags & 0xC0) != 0 : majorVersion == 4 && (flags & 0x0C) != 0;
        if (compressedOrEncrypted || (predicate != null && !predicate.evaluate(majorVersion, id0, id1, id2, id3))) {
            data.setPosition(end);
            return null;
        }
        String id = majorVersion == 2 ? "" + (char) id0 + (char) id1 + (char) id2
                : "" + (char) id0 + (char) id1 + (char) id2 + (char) id3;
        try {
            int extra = majorVersion == 4 ? ((flags & 0x40) != 0 ? 1 : 0) + ((flags & 0x01) != 0 ? 4 : 0)
                    : majorVersion == 3 && (flags & 0x20) != 0 ? 1 : 0;
            byte[] body = Arrays.copyOfRange(data.data, data.position + extra, end);
            return decode(majorVersion, id, body, unsignedSizes, frameHeaderSize, predicate);
        } catch (RuntimeException e) {
            return null;
        } finally {
            data.setPosition(end);
        }
    }

    private static UrlBase decode(int majorVersion, String id, byte[] body, boolean unsignedSizes, int frameHeaderSize,
            FramePredicate predicate) {
        if (id.equals("COMM") || id.equals("COM")) {
            Charset charset = ENCODINGS[body[0]];
            String language = new String(body, 1, 3, ENCODINGS[0]);
            int descriptionEnd = terminator(body, 4, body[0]);
            String description = new String(body, 4, descriptionEnd - 4, charset);
            int textStart = descriptionEnd + terminatorLength(body[0]);
            return new CommentFrame(language, description, text(body, textStart, body[0]));
        }
        if (id.equals("TXXX") || id.equals("TXX") || id.equals("WXXX") || id.equals("WXX")) {
            int descriptionEnd = terminator(body, 1, body[0]);
            String description = new String(body, 1, descriptionEnd - 1, ENCODINGS[body[0]]);
            int valueStart = descriptionEnd + terminatorLength(body[0]);
            String value = id.charAt(0) == 'T' ? text(body, valueStart, body[0]) : text(body, valueStart, 0);
            return new UrlEntry(id, description, value);
        }
        if (id.charAt(0) == 'T') {
            return new UrlEntry(id, null, text(body, 1, body[0]));
        }
        if (id.charAt(0) == 'W') {
            return new UrlEntry(id, null, text(body, 0, 0));
        }
        if (id.equals("CHAP")) {
            int elementEnd = terminator(body, 0, 0);
            String elementId = new String(body, 0, elementEnd, ENCODINGS[0]);
            ByteReader2 rest = new ByteReader2(body);
            rest.setPosition(elementEnd + 1);
            int startTime = rest.readIntValue();
            int endTime = rest.readIntValue();
            long startOffset = rest.readUnsignedInt();
            long endOffset = rest.readUnsignedInt();
            return new ChapterFrame(elementId, startTime, endTime, startOffset == 0xFFFFFFFFL ? -1 : startOffset,
                    endOffset == 0xFFFFFFFFL ? -1 : endOffset, subFrames(majorVersion, rest, unsignedSizes, frameHeaderSize, predicate));
        }
        if (id.equals("CTOC")) {
            int elementEnd = terminator(body, 0, 0);
            String elementId = new String(body, 0, elementEnd, ENCODINGS[0]);
            int flags = body[elementEnd + 1] & 0xFF;
            int count = body[elementEnd + 2] & 0xFF;
            String[] children = new String[count];
            int index = elementEnd + 3;
            for (int i = 0; i < count; i++) {
                int childEnd = terminator(body, index, 0);
                children[i] = new String(body, index, childEnd - index, ENCODINGS[0]);
                index = childEnd + 1;
            }
            ByteReader2 rest = new ByteReader2(body);
            rest.setPosition(index);
            return new ChapterTocFrame(elementId, (flags & 2) != 0, (flags & 1) != 0, children,
                    subFrames(majorVersion, rest, unsignedSizes, frameHeaderSize, predicate));
        }
        return null;
    }

    private static UrlBase[] subFrames(int majorVersion, ByteReader2 data, boolean unsignedSizes, int frameHeaderSize,
            FramePredicate predicate) {
        ArrayList<UrlBase> frames = new ArrayList<>();
        while (data.limit - data.position >= frameHeaderSize) {
            UrlBase frame = readFrame(majorVersion, data, unsignedSizes, frameHeaderSize, predicate);
            if (frame != null) {
                frames.add(frame);
            }
        }
        return frames.toArray(new UrlBase[0]);
    }

    private static String text(byte[] body, int start, int encoding) {
        if (start >= body.length) {
            return "";
        }
        int end = terminator(body, start, encoding);
        return new String(body, start, end - start, ENCODINGS[encoding]);
    }

    // The index of the string terminator from start on: one zero byte, or two for UTF-16.
    private static int terminator(byte[] body, int start, int encoding) {
        if (encoding == 0 || encoding == 3) {
            for (int i = start; i < body.length; i++) {
                if (body[i] == 0) {
                    return i;
                }
            }
            return body.length;
        }
        for (int i = start; i + 1 < body.length; i += 2) {
            if (body[i] == 0 && body[i + 1] == 0) {
                return i;
            }
        }
        return body.length;
    }

    private static int terminatorLength(int encoding) {
        return encoding == 0 || encoding == 3 ? 1 : 2;
    }
}
