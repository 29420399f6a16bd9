package app.ads3;

import java.util.Objects;

public final class AdRequestConfig extends GeneratedMessageLite implements Provider2 {
    private static final AdRequestConfig DEFAULT_INSTANCE;
    private int flags_;
    private ConfigProto settings_;
    private ByteString payload_ = ByteString.EMPTY;

    static {
        AdRequestConfig defaultInstance = new AdRequestConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AdRequestConfig.class, defaultInstance);
    }

    // Answers the message runtime's per-type requests (initialization state, schema, instances, builder).
    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite obj) {
        int i = method - 1;
        if (i == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (i != 2) {
            if (i != 3) {
                if (i == 4) {
                    return new EmptyMessageBuilder(0);
                }
                if (i == 5) {
                    return DEFAULT_INSTANCE;
                }
                return null;
            }
            return new AdRequestConfig();
        }
        Object[] objArr = {"", "", ""};
        AdRequestConfig defaultInstance = DEFAULT_INSTANCE;
        return new MessageEnvelope(defaultInstance, "", objArr);
    }

    public static void setSettings(AdRequestConfig message,
            ConfigProto value) {
        Objects.requireNonNull(value);
        message.settings_ = value;
    }

    public static AdRequestConfig
    parseFrom(ByteString data, SessionRegistry extensionRegistry) {
        return (AdRequestConfig) GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void clearFlags(AdRequestConfig message) {
        message.flags_ = 0;
    }

    public static void setPayload(AdRequestConfig message,
            ArrayChunk value) {
        message.payload_ = value;
    }

    public static EmptyMessageBuilder newBuilder() {
        return (EmptyMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AdRequestConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ConfigProto
    getSettings() {
        ConfigProto settings = this.settings_;
        return settings == null ?
                ConfigProto.getDefaultInstance() : settings;
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    public final int getFlags() {
        return this.flags_;
    }
}
