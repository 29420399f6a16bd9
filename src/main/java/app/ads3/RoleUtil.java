package app.ads3;

/** Reads a renderer's format support flags. */
public final class RoleUtil {
    /**
     * Whether the support flags say the format is handled, or, when allowed, handled beyond the
     * renderer's capabilities.
     */
    public static boolean isSet(int support, boolean allowExceedsCapabilities) {
        int formatSupport = support & 7;
        return formatSupport == 4 || (allowExceedsCapabilities && formatSupport == 3);
    }
}
