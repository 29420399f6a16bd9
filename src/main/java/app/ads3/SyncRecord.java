package app.ads3;

import java.io.IOException;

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
        try {
            SyncRecord defaultInstance = SyncRecord.DEFAULT_INSTANCE;
            ExtensionTable registry = ExtensionTable.getEmpty();
            CodedInput input = data.newCodedInput();
            GeneratedMessageLite message = (GeneratedMessageLite) defaultInstance.dispatch(4, null);
            try {
                ParseSchema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
                CodedInputReader reader = input.reader;
                schema.mergeFrom(message, reader == null ? new CodedInputReader(input) : reader, registry);
                schema.makeImmutable(message);
            } catch (InvalidMessageException e) {
                throw e.thrownFromInputStream ? new InvalidMessageException(e) : e;
            } catch (UninitializedException e) {
                throw new InvalidMessageException(e.getMessage());
            } catch (IOException e) {
                if (e.getCause() instanceof InvalidMessageException) {
                    throw (InvalidMessageException) e.getCause();
                }
                throw new InvalidMessageException(e);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof InvalidMessageException) {
                    throw (InvalidMessageException) e.getCause();
                }
                throw e;
            }
            try {
                input.checkLastTagWas(0);
            } catch (InvalidMessageException e) {
                throw e;
            }
            GeneratedMessageLite.checkMessageInitialized(message);
            GeneratedMessageLite.checkMessageInitialized(message);
            return (SyncRecord) message;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object dispatch(int method, GeneratedMessageLite self) {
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
        return (DefaultBuilder2) DEFAULT_INSTANCE.newMutableInstance();
    }

    public static SyncRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SyncRecord getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setUrl(SyncRecord record, String value) {
        value.getClass();
        record.bitField |= 2;
        record.url_ = value;
    }

    public static SyncRecord parseFrom(ByteString data, ExtensionTable registry) {
        return (SyncRecord) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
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

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
