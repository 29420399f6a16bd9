/*
 * Lite protobuf message with a sequence number, a header and a footer. Each has its own presence
 * bit in bitField: 1, 2 and 4. The static block creates and registers the single default instance,
 * which dynamicMethod and builders return or start from. The fields are written only through the
 * static setters, each of which sets the value and its bit together.
 */
package app.ads3;

public final class ConfigMessage6 extends GeneratedMessageLite implements Provider2 {
    private static final ConfigMessage6 DEFAULT_INSTANCE;
    private int bitField;
    private int sequence;
    private SettingsMessage7 header;
    private FooterMessage footer;

    static {
        ConfigMessage6 message = new ConfigMessage6();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage6.class, message);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        // Subtracting one maps the method code to an operation. Code 1 returns the marker 1, 3 the
        // schema envelope, 4 a new empty message, 5 a new Refresher builder, and 6 the default
        // instance. Code 2 and any other value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] fields = new Object[] {"", "", AlwaysTrueFilter.INSTANCE, "", ""};
                ConfigMessage6 message = DEFAULT_INSTANCE;
                return new MessageEnvelope(message, "", fields);
            case 3:
                return new ConfigMessage6();
            case 4:
                return new Refresher(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static void setFooter(ConfigMessage6 message, FooterMessage footer) {
        message.footer = footer;
        message.bitField |= 4;
    }

    public static void markSequence(ConfigMessage6 message) {
        // Always stores 1, whatever value was there before.
        message.sequence = 1;
        message.bitField |= 1;
    }

    public static Refresher getDefaultHeader() {
        Refresher builder = (Refresher) DEFAULT_INSTANCE.createBuilder();
        return builder;
    }

    public static ConfigMessage6 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setHeader(ConfigMessage6 message, SettingsMessage7 header) {
        // The getClass() call throws NullPointerException for a null header before anything
        // changes, so bit 2 is never set without a header.
        header.getClass();
        message.header = header;
        message.bitField |= 2;
    }
}
