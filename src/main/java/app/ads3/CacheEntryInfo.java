/*
 * Carries an index, a length and an enabled flag, all fixed at construction.
 */
package app.ads3;

public final class CacheEntryInfo {

    public final int index;
    public final boolean enabled;
    public final int length;

    /**
     * The constructor takes length before enabled, which differs from the field order.
     */
    public CacheEntryInfo(int index, int length, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
        this.length = length;
    }
}
