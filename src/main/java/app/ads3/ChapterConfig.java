/*
 * Holds a message of mostly long settings, where each setter also sets one bit in flags to record
 * that the field was explicitly assigned. Callers use the static setters, which write straight
 * into the instance passed in, and newBuilder hands out a builder that starts from the shared
 * default instance. dynamicMethod is the single entry point through which the message runtime asks
 * for the initialization state, the field table, fresh instances, builders and the default
 * instance. The static block must create and register DEFAULT_INSTANCE before newBuilder or
 * getDefaultInstance are used.
 */
package app.ads3;

public final class ChapterConfig extends GeneratedMessageLite implements Provider2 {
    private static final ChapterConfig DEFAULT_INSTANCE;
    /**
     * Presence bits, one power of two per field: setBitrate sets 4, setEndOffset sets 262144.
     * clearStartPos is the only member shown that removes a bit.
     */
    private int flags;
    /**
     * Most long fields start at -1 while unset; markerPos and metadataSize start at zero instead.
     */
    private long startTime = -1;
    private long sampleRate = -1;
    private long bitrate = -1;
    private long startPos = -1;
    private long dataSize = -1;
    private long durationUs = -1;
    /**
     * Starts at 1000, but setCountLimit stores its argument minus one, so the stored value is
     * offset from the caller's number.
     */
    private int countLimit = 1000;
    private long frameCount = -1;
    private long padding = -1;
    private long indexSize = -1;
    private int sizeLimit = 1000;
    private long indexOffset = -1;
    private long seekOffset = -1;
    private long endPos = -1;
    private long frameOffset = -1;
    private long markerPos;
    private long timestampMs = -1;
    private long endOffset = -1;
    private long metadataSize;
    private long trailerSize = -1;
    private long headerSize = -1;

    public static DefaultOptions2 newBuilder() {
        // The cast matches the DefaultOptions2 that dynamicMethod returns for its builder case.
        return (DefaultOptions2) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatches the message runtime's operations by their index.
    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite instance) {
        // Shifting by one maps the runtime's index onto the branches below: 1 gives the byte 1, 3
        // gives the field table, 4 a new empty message, 5 a DefaultOptions2 builder, 6
        // DEFAULT_INSTANCE, and any other index gives null.
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            // The field table is the 24-entry array, with FieldConverter.INSTANCE in slots 8 and
            // 13, wrapped in a MessageEnvelope together with the default instance.
            Object[] info = new Object[24];
            info[0] = "";
            info[1] = "";
            info[2] = "";
            info[3] = "";
            info[4] = "";
            info[5] = "";
            info[6] = "";
            info[7] = "";
            info[8] = FieldConverter.INSTANCE;
            info[9] = "";
            info[10] = "";
            info[11] = "";
            info[12] = "";
            info[13] = FieldConverter.INSTANCE;
            info[14] = "";
            info[15] = "";
            info[16] = "";
            info[17] = "";
            info[18] = "";
            info[19] = "";
            info[20] = "";
            info[21] = "";
            info[22] = "";
            info[23] = "";
            return new MessageEnvelope(DEFAULT_INSTANCE, "", info);
        } else if (i != 3) {
            if (i == 4) {
                return new DefaultOptions2(0);
            }
            if (i != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new ChapterConfig();
    }

    public static void setStartTime(ChapterConfig config, long value) {
        config.flags |= 1;
        config.startTime = value;
    }

    public static void setSampleRate(ChapterConfig config, long value) {
        config.flags |= 2;
        config.sampleRate = value;
    }

    public static void setBitrate(ChapterConfig config, long value) {
        config.flags |= 4;
        config.bitrate = value;
    }

    public static void setStartPos(ChapterConfig config, long value) {
        config.flags |= 8;
        config.startPos = value;
    }

    public static void clearStartPos(ChapterConfig config) {
        // -9 is the complement of 8, so only the startPos bit is cleared and all other presence
        // bits stay as they were. The field also goes back to its unset value of -1.
        config.flags &= -9;
        config.startPos = -1;
    }

    public static void setDataSize(ChapterConfig config, long value) {
        config.flags |= 16;
        config.dataSize = value;
    }

    public static void setDurationUs(ChapterConfig config, long value) {
        config.flags |= 32;
        config.durationUs = value;
    }

    public static void setCountLimit(ChapterConfig config, int value) {
        // Example: setCountLimit(config, 5) stores 4 and sets bit 64.
        config.countLimit = value - 1;
        config.flags |= 64;
    }

    public static void setFrameCount(ChapterConfig config, long value) {
        config.flags |= 128;
        config.frameCount = value;
    }

    public static void setPadding(ChapterConfig config, long value) {
        config.flags |= 256;
        config.padding = value;
    }

    public static void setIndexSize(ChapterConfig config, long value) {
        config.flags |= 512;
        config.indexSize = value;
    }

    public static void setSizeLimit(ChapterConfig config, int value) {
        // The same minus-one storage as countLimit applies: setSizeLimit(config, 1) stores 0 and
        // sets bit 1024.
        config.sizeLimit = value - 1;
        config.flags |= 1024;
    }

    public static void setIndexOffset(ChapterConfig config, long value) {
        config.flags |= 2048;
        config.indexOffset = value;
    }

    public static void setSeekOffset(ChapterConfig config, long value) {
        config.flags |= 4096;
        config.seekOffset = value;
    }

    public static void setEndPos(ChapterConfig config, long value) {
        config.flags |= 8192;
        config.endPos = value;
    }

    public static void setFrameOffset(ChapterConfig config, long value) {
        config.flags |= 16384;
        config.frameOffset = value;
    }

    public static void setMarkerPos(ChapterConfig config, long value) {
        config.flags |= 32768;
        config.markerPos = value;
    }

    public static void setMetadataSize(ChapterConfig config, long value) {
        config.flags |= 65536;
        config.metadataSize = value;
    }

    public static void setTimestampMs(ChapterConfig config, long value) {
        config.flags |= 131072;
        config.timestampMs = value;
    }

    public static void setEndOffset(ChapterConfig config, long value) {
        config.flags |= 262144;
        config.endOffset = value;
    }

    public static ChapterConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Registering by class lets the runtime look up this instance, and newBuilder needs it to
        // be non-null.
        ChapterConfig defaultInstance = new ChapterConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChapterConfig.class, defaultInstance);
    }
}
