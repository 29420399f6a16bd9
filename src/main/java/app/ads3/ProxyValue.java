package app.ads3;

/** The value a ProxyProvider hands out: its holder's value at the time of the call. */
public final class ProxyValue {
    public final Object value;

    public ProxyValue(Object value) {
        this.value = value;
    }
}
