/*
 * Offers a stateless IndexCheck through the INSTANCE singleton, so one object serves every caller;
 * 0 and 3 both fail.
 */
package app.proto;

import app.ads3.IndexCheck;

// Accepts only the values 1 and 2.
public final class SmallValueChecker implements IndexCheck {
    public static final SmallValueChecker INSTANCE = new SmallValueChecker();

    @Override
    public final boolean isValid(int i) {
        return i == 1 || i == 2;
    }
}
