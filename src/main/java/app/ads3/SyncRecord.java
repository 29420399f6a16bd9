/*
 * Holds a label, a URL and three long values, and bitField records which static setter has run
 * (label 1, url 2, start 4, end 8, duration 0x10). parseFrom lets GeneratedMessageLite.parseFrom
 * build the record, then copies fields out of its unknown fields by field number.
 * toDelimitedByteArray writes all five fields in protobuf wire format behind a varint length, and
 * parseDelimited reads that length and parses only that many bytes.
 */
package app.ads3;

public final class SyncRecord extends GeneratedMessageLite implements Provider2 {
    private static final SyncRecord DEFAULT_INSTANCE;
    private int bitField;
    private long startTime_;
    private long endTime_;
    private long duration_;
    private String label_ = "";
    private String url_ = "";

    static {
        SyncRecord defaultInstance = new SyncRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SyncRecord.class, defaultInstance);
    }

    public static SyncRecord parseFrom(ByteString data) {
        return parseFrom(data, null);
    }

    @Override
    public final Object dispatch(int method, GeneratedMessageLite self) {
        // Codes are shifted down by one: method 1 yields byte 1, 3 the envelope, 4 a fresh record,
        // 5 a new builder and 6 the shared default, and any other code yields null.
        int index = method - 1;
        if (index == 0) return (byte) 1;
        if (index == 2) {
            return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
        }
        if (index == 3) return new SyncRecord();
        if (index == 4) return new DefaultBuilder2(0);
        if (index == 5) return DEFAULT_INSTANCE;
        return null;
    }

    public static DefaultBuilder2 newBuilder() {
        return (DefaultBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public static SyncRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SyncRecord getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUrl(SyncRecord record, String value) {
        // getClass throws NullPointerException on null before the record changes.
        value.getClass();
        record.bitField |= 2;
        record.url_ = value;
    }

    public static SyncRecord parseFrom(ByteString data, Object registry) {
        SyncRecord record = (SyncRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        UnknownFieldSet fields = record.unknownFields;
        for (int i = 0; i < fields.count; i++) {
            Object value = fields.values[i];
            // Shifting the tag right by 3 drops the wire-type bits; for example, tag 18 gives
            // field 2, the URL. Unlisted field numbers are skipped.
            switch (fields.tags[i] >>> 3) {
                case 1:
                    // The casts expect string fields to hold a ByteString and numeric ones a Long;
                    // any other type throws ClassCastException.
                    record.label_ = new String(((ByteString) value).toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
                    break;
                case 2:
                    record.url_ = new String(((ByteString) value).toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
                    break;
                case 3:
                    record.startTime_ = (Long) value;
                    break;
                case 4:
                    record.endTime_ = (Long) value;
                    break;
                case 5:
                    record.duration_ = (Long) value;
                    break;
                default:
                    break;
            }
        }
        return record;
    }

    /** A record written by toDelimitedByteArray: its length, then its fields. */
    public static SyncRecord parseDelimited(ByteString data, Object registry) {
        byte[] bytes = data.toByteArray();
        int size = 0;
        int position = 0;
        // This reads a base-128 varint, low bits first; for example, bytes 0xAC 0x02 give 44 + (2
        // << 7) = 300. Empty input leaves size at 0.
        for (int shift = 0; position < bytes.length; shift += 7) {
            byte b = bytes[position++];
            size |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                break;
            }
        }
        // A length larger than the bytes left throws a truncation error instead of reading past
        // the end.
        if (size > bytes.length - position) {
            throw ProtoParseException.truncated();
        }
        return parseFrom(ByteString.copyFromRange(bytes, position, size), registry);
    }

    /** The record's fields (1 label, 2 url, 3 start, 4 end, 5 duration), preceded by their length. */
    public final byte[] toDelimitedByteArray() {
        java.io.ByteArrayOutputStream fields = new java.io.ByteArrayOutputStream();
        writeBytes(fields, 1, label_.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        writeBytes(fields, 2, url_.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Numeric fields use tag field << 3, which is wire type 0; for example, field 3 writes tag
        // 24 before the start time.
        writeVarint(fields, 3 << 3);
        writeVarint(fields, startTime_);
        writeVarint(fields, 4 << 3);
        writeVarint(fields, endTime_);
        writeVarint(fields, 5 << 3);
        writeVarint(fields, duration_);
        // The prefix is the byte count of the field block, so a reader knows where this record
        // ends.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        writeVarint(out, fields.size());
        out.write(fields.toByteArray(), 0, fields.size());
        return out.toByteArray();
    }

    private static void writeBytes(java.io.ByteArrayOutputStream out, int field, byte[] value) {
        // This is the tag for wire type 2; for example, field 1 gives (1 << 3) | 2 = 10, followed
        // by the length and the raw bytes.
        writeVarint(out, (field << 3) | 2);
        writeVarint(out, value.length);
        out.write(value, 0, value.length);
    }

    private static void writeVarint(java.io.ByteArrayOutputStream out, long value) {
        // Each byte carries seven bits, with the high bit set on every byte but the last; for
        // example, 300 becomes 0xAC 0x02. The unsigned shift lets a negative value end after ten
        // bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    public static void setStartTime(SyncRecord record, long value) {
        record.bitField |= 4;
        record.startTime_ = value;
    }

    public static void setLabel(SyncRecord record, String value) {
        value.getClass();
        record.bitField |= 1;
        record.label_ = value;
    }

    public static void setEndTime(SyncRecord record, long value) {
        record.bitField |= 8;
        record.endTime_ = value;
    }

    public static void setDuration(SyncRecord record, long value) {
        record.bitField |= 0x10;
        record.duration_ = value;
    }

    public final String getUrl() {
        return this.url_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final long getEndTime() {
        return this.endTime_;
    }

    public final long getStartTime() {
        return this.startTime_;
    }

    public final long getDuration() {
        return this.duration_;
    }

}
