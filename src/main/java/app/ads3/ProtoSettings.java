/*
 * Message class holding level_, mode_ and an ArrayChunk payload_ that starts as ArrayChunk.EMPTY.
 * One default instance is built and registered with GeneratedMessageLite at class load. The static
 * setters write fixed values straight into a given instance. The getters translate the stored ints
 * into a second numbering, so what is stored and what is returned differ.
 */
package app.ads3;

public final class ProtoSettings extends GeneratedMessageLite implements Provider2 {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int level_;
    private ArrayChunk payload_ = ArrayChunk.EMPTY;
    private int mode_;

    static {
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        GeneratedMessageLite.registerDefaultInstance(ProtoSettings.class, protoSettings);
    }

    /**
     * Dispatches on method minus one. 0 gives byte 1, 2 a MessageEnvelope with three empty-string
     * entries, 3 a new instance, 4 a DefaultSchedulerSpec builder, and 5 the default; the rest
     * give null.
     */
    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                return new MessageEnvelope(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoSettings();
            case 4:
                return new DefaultSchedulerSpec(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
        return null;
    }

    public static void setPayload(ProtoSettings protoSettings, ArrayChunk value) {
        protoSettings.payload_ = value;
    }

    /**
     * Always stores 2, which getMode then reports as 4.
     */
    public static void setMode(ProtoSettings protoSettings) {
        protoSettings.mode_ = 2;
    }

    /**
     * Always stores 3, which getLevel then reports as 5.
     */
    public static void setLevel(ProtoSettings protoSettings) {
        protoSettings.level_ = 3;
    }

    public final ArrayChunk getPayload() {
        return this.payload_;
    }

    /**
     * Maps stored 0, 2, 3, 4 and 5 to 2, 4, 5, 6 and 7; stored 1 and any other value give 1, so a
     * fresh instance reports 2.
     */
    public final int getMode() {
        switch (this.mode_) {
            case 0:
                return 2;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 7;
            default:
                return 1;
        }
    }

    /**
     * Maps stored 0 through 5 to that value plus 2, and anything else to 1. For example, stored 3
     * returns 5 and a fresh instance returns 2.
     */
    public final int getLevel() {
        int i = this.level_;
        int i2 = 2;
        if (i != 0) {
            i2 = 3;
            if (i != 1) {
                i2 = 4;
                if (i != 2) {
                    i2 = 5;
                    if (i != 3) {
                        i2 = 6;
                        if (i != 4) {
                            i2 = 7;
                            if (i != 5) {
                                i2 = 1;
                            }
                        }
                    }
                }
            }
        }
        return i2;
    }

    public static DefaultSchedulerSpec newBuilder() {
        return (DefaultSchedulerSpec) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Returns the same shared default as getDefaultInstance.
     */
    public static ProtoSettings getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
