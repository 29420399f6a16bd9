/*
 * Shared singleton check accepting exactly 0, 1 and 2; every other int fails.
 */
package app.ads3;

public final class ValidStatusPredicate implements IndexCheck {
    public static final ValidStatusPredicate INSTANCE = new ValidStatusPredicate();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
