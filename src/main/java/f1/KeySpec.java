package f1;

/** The key that one entry of a key set holds. */
public final class KeySpec {
    public final Object key;

    public KeySpec(Object key) {
        this.key = key;
    }
}
