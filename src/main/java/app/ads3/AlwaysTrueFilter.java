/*
 * Accepts an index only when Preconditions.mapStatusCode maps it to a nonzero value.
 */
package app.ads3;

public final class AlwaysTrueFilter implements IndexCheck {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    @Override
    public final boolean isValid(int i) {
        return Preconditions.mapStatusCode(i) != 0;
    }
}
