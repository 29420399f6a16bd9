/*
 * Typed flag lookup by name, each method taking a default of its own type.
 */
package app.ads3;

public interface FlagReader {
    Double getDoubleFlag(String str, double d);

    Long getLongFlag(String str, long j);

    String getStringFlag(String str, String str2);

    Boolean getBooleanFlag(String str, boolean z);
}
