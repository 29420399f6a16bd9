/*
 * Shared check, exposed as INSTANCE, that accepts only the values 0 and 1.
 */
package app.ads3;

public final class BinaryFlagFilter implements IndexCheck {

    public static final BinaryFlagFilter INSTANCE = new BinaryFlagFilter();

    @Override
    public final boolean isValid(int value) {
        return value == 0 || value == 1;
    }

}
