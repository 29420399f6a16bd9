/*
 * Builder over PrimitiveMessage whose setters share one pattern. If needsCopy is set, copyOnWrite
 * runs and the flag is cleared, so only the first write pays for the copy. The value is then
 * written through PrimitiveMessage's static setter, which also raises that field's presence bit.
 */
package app.proto;

public final class PrimitiveBuilder extends BaseAction implements MessageProvider {
    public PrimitiveBuilder(int ignored) {
        super(PrimitiveMessage.getDefaultInstance());
    }

    public PrimitiveBuilder() {
        super(PrimitiveMessage.getDefaultInstance());
    }

    public final void setDoubleValue(long j) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        PrimitiveMessage.setLongField((PrimitiveMessage) this.instance, j);
    }

    public final void setLongValue(long j) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        PrimitiveMessage.setOtherLong((PrimitiveMessage) this.instance, j);
    }

    /**
     * A null str makes setStringField throw NullPointerException before the field changes, but
     * after any pending copy has already been made.
     */
    public final void setStringValue(String str) {
        if (this.needsCopy) {
            copyOnWrite();
            this.needsCopy = false;
        }
        PrimitiveMessage.setStringField((PrimitiveMessage) this.instance, str);
    }
}
