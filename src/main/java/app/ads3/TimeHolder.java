/*
 * Mutable holder for a single public long sequence value.
 */
package app.ads3;

public final class TimeHolder {
    public long sequence;
}
