/*
 * Stateless check that accepts only indexes 0 and 1, so the single INSTANCE can be shared.
 */
package app.ads3;

public final class ZeroOrOneVerifier implements IndexCheck {
    public static final ZeroOrOneVerifier INSTANCE = new ZeroOrOneVerifier();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1;
    }
}
