package app.ads3;

/** Hands a string to a SessionConsumer listener as information; kind 3 is the one kind built. */
public final class StringCallback implements Callback2 {
    public final int kind;
    public final String value;

    public StringCallback(int kind, String value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object listener) {
        ((SessionConsumer) listener).logInfo(value);
    }
}
