package app.ads3;

/** The MAC made of a set of keys, as KeyManagerWrapper hands it out: it keeps the keys' index. */
public final class KeyHandle {
    public final ByteKeyedIndex index;

    public KeyHandle(ByteKeyedIndex index) {
        this.index = index;
    }
}
