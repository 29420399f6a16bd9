/*
 * Returns the first string unless it is null, else the second.
 */
package app.ads3;

public final class FirstNonNullResolver extends AbstractResolver {
    @Override
    public final String firstNonNull(String a, String b) {
        return a != null ? a : b;
    }
}
