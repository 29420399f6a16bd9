/*
 * Orders formats by two booleans, enabled first and then flagged, with false sorting before true.
 */
package app.ads3;

public final class SortKey implements Comparable {
    public final boolean flagged;
    public final boolean enabled;

    public SortKey(Format format, int flags) {
        // Set when the lowest bit of the bitrate is 1, so 1001 gives true and 1000 gives false.
        flagged = 1 == (format.bitrate & 1);
        enabled = RoleUtil.isSet(flags, false);
    }

    @Override
    public final int compareTo(Object o) {
        SortKey other = (SortKey) o;
        return ComparisonChain.ACTIVE
                .compareFalseFirst(enabled, other.enabled)
                .compareFalseFirst(flagged, other.flagged)
                .result();
    }
}
