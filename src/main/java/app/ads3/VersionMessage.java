/*
 * Message type with an int version and an int value. One default instance is registered with
 * GeneratedMessageLite when the class loads. Instances come from parseFrom, which reads a
 * ByteString with a SessionRegistry, or from newBuilder, which goes through the default instance's
 * createBuilder(). Both rely on dynamicMethod to produce instances, builders and the default.
 */
package app.ads3;

public final class VersionMessage extends GeneratedMessageLite<VersionMessage, DefaultRecordBuilder> implements Provider2 {
    private static final VersionMessage defaultInstance;
    private int version_;
    private int value_;

    static {
        defaultInstance = new VersionMessage();
        GeneratedMessageLite.registerDefaultInstance(VersionMessage.class, VersionMessage.defaultInstance);
    }

    public static VersionMessage getDefaultInstance() {
        return VersionMessage.defaultInstance;
    }

    /**
     * Static setter that writes straight into the given message.
     */
    public static void setVersion(final VersionMessage versionMessage, final int version_) {
        versionMessage.version_ = version_;
    }

    public static VersionMessage parseFrom(final ByteString byteString, final SessionRegistry sessionRegistry) {
        return (VersionMessage)GeneratedMessageLite.parseFrom(VersionMessage.defaultInstance, byteString, sessionRegistry);
    }

    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessageLite generatedMessageLite) {
        // The switch is on n - 1. For example, n = 1 reaches case 0 and returns byte 1. n = 3
        // returns the envelope, n = 4 a new instance, n = 5 a builder and n = 6 the default
        // instance. n = 2 or any other value returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                // The envelope pairs the default instance with a two-element object array.
                return new MessageEnvelope(VersionMessage.defaultInstance, "", new Object[] { "", "" });
            }
            case 3: {
                return new VersionMessage();
            }
            case 4: {
                return new DefaultRecordBuilder(0);
            }
            case 5: {
                return VersionMessage.defaultInstance;
            }
        }
    }

    public static DefaultRecordBuilder newBuilder() {
        return (DefaultRecordBuilder)VersionMessage.defaultInstance.createBuilder();
    }

    public final int getVersion() {
        return this.version_;
    }
}
