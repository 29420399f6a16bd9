package app.ads3;

/** One named key format of a key manager: the key format proto and its output prefix type. */
public final class KeyFormat {
    public final int outputPrefixType;
    public final Object format;

    public KeyFormat(int outputPrefixType, Object format) {
        this.outputPrefixType = outputPrefixType;
        this.format = format;
    }
}
