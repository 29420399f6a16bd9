/*
 * Message with long, double and String fields, where bitField0 records which fields were
 * explicitly set. Static set methods store a value and raise that field's bit, and clear methods
 * drop the bit and restore the default, so the has methods can tell an unset field from one set to
 * zero. PrimitiveBuilder writes through these static setters, and invokeMethod answers the integer
 * codes for schema info, new instances, builders and the default instance.
 */
package app.proto;

public final class PrimitiveMessage extends GeneratedMessage implements MessageProvider {
    private static final PrimitiveMessage DEFAULT_INSTANCE;
    static {
        PrimitiveMessage primitiveMessage = new PrimitiveMessage();
        DEFAULT_INSTANCE = primitiveMessage;
        GeneratedMessage.registerDefaultInstance(PrimitiveMessage.class, primitiveMessage);
    }
    /**
     * Presence bits: 1 is longField, 2 is stringField, 4 is otherString, 8 is otherLong and 32 is
     * doubleField.
     */
    private int bitField0;
    private double doubleField;
    private long longField;
    private long otherLong;
    private String stringField = "";
    private String otherString = "";
    private float floatField;

    @Override
    public final Object invokeMethod(int methodToInvoke) {
        // Same code table as ListMessage's: 1 gives the byte 1, 3 the MessageInfo, 4 a new
        // PrimitiveMessage, 5 a PrimitiveBuilder and 6 DEFAULT_INSTANCE; any other code gives
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                break;
            case 2:
                Object[] objects = {"", "", "", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PrimitiveMessage();
            case 4:
                return new PrimitiveBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
        return (byte) 1;
    }

    public final double getDoubleField() {
        return this.doubleField;
    }

    public final long getOtherLong() {
        return this.otherLong;
    }

    public final long getLongField() {
        return this.longField;
    }

    public final String getStringField() {
        return this.stringField;
    }

    public final String getOtherString() {
        return this.otherString;
    }

    public static void setDoubleField(PrimitiveMessage primitiveMessage, double d) {
        primitiveMessage.bitField0 |= 32;
        primitiveMessage.doubleField = d;
    }

    public static void setOtherLong(PrimitiveMessage primitiveMessage, long j) {
        primitiveMessage.bitField0 |= 8;
        primitiveMessage.otherLong = j;
    }

    public static void setLongField(PrimitiveMessage primitiveMessage, long j) {
        primitiveMessage.bitField0 |= 1;
        primitiveMessage.longField = j;
    }

    public static void setOtherString(PrimitiveMessage primitiveMessage, String str) {
        // getClass throws NullPointerException for a null str before the bit or the field changes,
        // so a failed call leaves the message as it was.
        str.getClass();
        primitiveMessage.bitField0 |= 4;
        primitiveMessage.otherString = str;
    }

    public static void setStringField(PrimitiveMessage primitiveMessage, String str) {
        // Same null check as setOtherString, done before any state changes.
        str.getClass();
        primitiveMessage.bitField0 |= 2;
        primitiveMessage.stringField = str;
    }

    public static void clearOtherLong(PrimitiveMessage primitiveMessage) {
        // Only this bit is cleared and the others stay: with bitField0 = 9 (longField and
        // otherLong set), 9 & ~8 leaves 1.
        primitiveMessage.bitField0 &= ~8;
        primitiveMessage.otherLong = 0L;
    }

    public static void clearOtherString(PrimitiveMessage primitiveMessage) {
        primitiveMessage.bitField0 &= ~4;
        // Resets the field to the default instance's value, so a cleared string equals a never-set
        // one.
        primitiveMessage.otherString = DEFAULT_INSTANCE.otherString;
    }

    public static PrimitiveBuilder newBuilder() {
        // createBuilder is called on the default instance, and its result is cast to
        // PrimitiveBuilder.
        return (PrimitiveBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PrimitiveMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearDoubleField(PrimitiveMessage primitiveMessage) {
        primitiveMessage.bitField0 &= ~32;
        primitiveMessage.doubleField = 0.0;
    }

    public final boolean hasOtherLong() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasLongField() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasOtherString() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasDoubleField() {
        return (this.bitField0 & 32) != 0;
    }
}
