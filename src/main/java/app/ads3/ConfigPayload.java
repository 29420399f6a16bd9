package app.ads3;

/**
 * The signals program as the server sends it: field 1 its record (label, url, times), field 2 the
 * program jar, field 3 the program's data file.
 */
public final class ConfigPayload extends GeneratedMessageLite implements Provider2 {
    private static final ConfigPayload DEFAULT_INSTANCE;
    private SyncRecord header_ = SyncRecord.getDefaultInstance();
    private PayloadPart body_ = PayloadPart.EMPTY;
    private PayloadPart data_ = PayloadPart.EMPTY;

    static {
        ConfigPayload defaultInstance = new ConfigPayload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigPayload.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int method, GeneratedMessageLite self) {
        int index = method - 1;
        if (index == 0) return (byte) 1;
        if (index == 3) return new ConfigPayload();
        if (index == 5) return DEFAULT_INSTANCE;
        return null;
    }

    public static ConfigPayload parseFrom(ByteString data, Object registry) {
        ConfigPayload message = (ConfigPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        UnknownFieldSet fields = message.unknownFields;
        for (int i = 0; i < fields.count; i++) {
            if (!(fields.values[i] instanceof ByteString)) {
                continue;
            }
            ByteString value = (ByteString) fields.values[i];
            switch (fields.tags[i]) {
                case (1 << 3) | 2:
                    message.header_ = SyncRecord.parseFrom(value, registry);
                    break;
                case (2 << 3) | 2:
                    message.body_ = new PayloadPart(value.toByteArray());
                    break;
                case (3 << 3) | 2:
                    message.data_ = new PayloadPart(value.toByteArray());
                    break;
                default:
                    break;
            }
        }
        return message;
    }

    public final SyncRecord getHeader() {
        return header_;
    }

    public final PayloadPart getBody() {
        return body_;
    }

    public final PayloadPart getData() {
        return data_;
    }
}
