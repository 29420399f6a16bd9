package app.ads3;

/** Reads a keyset from its serialized bytes (RegistryInitializer). */
public final class KeysetParser {
    private KeysetParser() {
    }

    public static KeysetMessage readKeyset(byte[] serialized) {
        return new KeysetMessage(serialized);
    }
}
