package app.ads3;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

/** A Vorbis comment header: the vendor and the KEY=value comments, as FLAC's type 4 block holds them. */
public final class ByteArrayWrapper {
    public final String vendor;
    public final String[] comments;

    public ByteArrayWrapper(String vendor, String[] comments) {
        this.vendor = vendor;
        this.comments = comments;
    }

    /**
     * Reads the comment header at data's position: with hasHeader it starts with the packet type 3
     * and "vorbis"; with hasFramingBit a set framing bit must end it.
     */
    public static ByteArrayWrapper parseComments(ByteReader2 data, boolean hasHeader, boolean hasFramingBit) {
        if (hasHeader) {
            if (data.readUnsignedByte() != 3 || !"vorbis".equals(data.readString(6))) {
                throw new IllegalArgumentException("Not a Vorbis comment header");
            }
        }
        String vendor = readString(data);
        int count = (int) readLittleEndianInt(data);
        String[] comments = new String[count];
        for (int i = 0; i < count; i++) {
            comments[i] = readString(data);
        }
        if (hasFramingBit && (data.readUnsignedByte() & 1) == 0) {
            throw new IllegalArgumentException("Vorbis comment header lacks its framing bit");
        }
        return new ByteArrayWrapper(vendor, comments);
    }

    /**
     * The metadata of KEY=value comments: a METADATA_BLOCK_PICTURE comment gives its picture,
     * every other comment a key and value. Null when no comment has both.
     */
    public static Metadata create(List<String> comments) {
        List entries = new ArrayList();
        for (String comment : comments) {
            String[] parts = comment.split("=", 2);
            if (parts.length != 2) {
                continue;
            }
            if (parts[0].equals("METADATA_BLOCK_PICTURE")) {
                try {
                    entries.add(PictureFrame.readFrom(new ByteReader2(Base64.decode(parts[1], Base64.DEFAULT))));
                } catch (RuntimeException e) {
                    AdLog.warnWithThrowable("Failed to parse vorbis picture", e);
                }
            } else {
                entries.add(new AbstractMap.SimpleImmutableEntry<>(parts[0], parts[1]));
            }
        }
        return entries.isEmpty() ? null : new Metadata(entries);
    }

    private static long readLittleEndianInt(ByteReader2 data) {
        return data.readUnsignedByte() | (long) data.readUnsignedByte() << 8 | (long) data.readUnsignedByte() << 16 | (long) data.readUnsignedByte() << 24;
    }

    private static String readString(ByteReader2 data) {
        int length = (int) readLittleEndianInt(data);
        return data.readString(length, StandardCharsets.UTF_8);
    }
}
