/*
 * Singleton check that accepts only 0 and 1; every other int, negatives included, fails.
 */
package app.ads3;

public final class ZeroOneValidator implements IndexCheck {
	public static final ZeroOneValidator INSTANCE = new ZeroOneValidator();

	@Override
	public final boolean isValid(int value) {
		if (value != 0 && value != 1) {
			return false;
		} else {
			return true;
		}
	}
}
