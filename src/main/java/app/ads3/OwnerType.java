package app.ads3;

/** Who owns an ad session's impression or media events. */
public enum OwnerType {
    NATIVE,
    NONE
}
