package app.ads3;

/**
 * Immutable holder for one boolean switch, fixed at construction.
 */
public final class Flag {
    public final boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }
}
