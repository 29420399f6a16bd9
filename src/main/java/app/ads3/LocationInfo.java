package app.ads3;

/**
 * The app a safe-browsing report comes from: whether it runs as an instant app, its version
 * name and the version of the services it runs with.
 */
public final class LocationInfo extends GeneratedMessageLite {
    private static final LocationInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new LocationInfo();
        GeneratedMessageLite.registerDefaultInstance(LocationInfo.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private boolean verified;
    private String source = "";
    private long installTime;

    /** Builds a LocationInfo. */
    public static final class Builder extends BaseBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "verified", "source", "installTime"});
            case 4:
                return new LocationInfo();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setVerified(LocationInfo info, boolean verified) {
        info.bitField0 |= 1;
        info.verified = verified;
    }

    public static void setSource(LocationInfo info, String source) {
        source.getClass();
        info.bitField0 |= 2;
        info.source = source;
    }

    public static void setInstallTime(LocationInfo info, long installTime) {
        info.bitField0 |= 4;
        info.installTime = installTime;
    }
}
