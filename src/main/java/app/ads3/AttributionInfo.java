/*
 * Protobuf-lite message holding attribution data: a kind, a source string, a token and a nested
 * AttributionData record. Each static setter writes a field and ORs that field's presence bit into
 * bitField0_. dynamicMethod is the hook through which GeneratedMessageLite obtains the schema, new
 * instances, builders and the shared default instance registered in the static block.
 */
package app.ads3;


import ads.client.AttributionData;
public final class AttributionInfo extends GeneratedMessageLite implements Provider2 {
    private static final AttributionInfo DEFAULT_INSTANCE;
    private AttributionData attribution;
    private int bitField0_;
    private int kind;
    private String source = "";
    private String token = "";

    static {
        AttributionInfo attributionInfo = new AttributionInfo();
        DEFAULT_INSTANCE = attributionInfo;
        GeneratedMessageLite.registerDefaultInstance(AttributionInfo.class, attributionInfo);
    }

    /**
     * Marks attribution as present with bit 8. A null argument is stored as given, because there
     * is no null check here.
     */
    public static void setAttribution(AttributionInfo attributionInfo, AttributionData attributionData) {
        attributionInfo.attribution = attributionData;
        attributionInfo.bitField0_ |= 8;
    }

    /**
     * Kind can only be set to 1 here; bit 1 records that it was set.
     */
    public static void setKind(AttributionInfo attributionInfo) {
        attributionInfo.kind = 1;
        attributionInfo.bitField0_ |= 1;
    }

    // Dispatches on the message method ordinal.
    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // After subtracting one, 0 returns the byte 1, 2 returns the schema envelope, 3 a new
        // empty message, 4 a new builder, and 5 the default instance. Any other value, including
        // 1, returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultMessage(0);
                }
                return new AttributionInfo();
            }
            Object[] objects = {"", "", OriginalSource.INSTANCE, "", "", ""};
            return new MessageEnvelope(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    /**
     * createBuilder is invoked on the shared default instance and its result is cast to
     * DefaultMessage, the same type dynamicMethod builds for case 4.
     */
    public static DefaultMessage newBuilder() {
        return (DefaultMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public static AttributionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSource(AttributionInfo attributionInfo, String str) {
        // getClass() throws NullPointerException on a null string before bit 2 is set, so a
        // rejected call leaves the message unchanged.
        str.getClass();
        attributionInfo.bitField0_ |= 2;
        attributionInfo.source = str;
    }
}
