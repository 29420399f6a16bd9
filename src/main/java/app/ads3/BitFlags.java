package app.ads3;

/**
 * A set of flags in one int.
 */
public final class BitFlags {
    public final int flags;

    public BitFlags(int flags) {
        this.flags = flags;
    }
}
