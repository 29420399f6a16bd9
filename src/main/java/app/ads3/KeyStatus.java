package app.ads3;

/**
 * The state of a key in a keyset.
 */
public enum KeyStatus {
    ENABLED,
    DISABLED,
    DESTROYED
}
