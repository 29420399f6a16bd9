/*
 * Accepts modes 0, 1 and 2 and rejects every other value. Each accepted mode maps to a non-zero
 * code, and any other value maps to 0.
 */
package app.ads3;

public final class ModeSupportCheck implements IndexCheck {
	public static final ModeSupportCheck INSTANCE = new ModeSupportCheck();

	@Override
	public final boolean isValid(int mode) {
		int resolved;
		switch (mode) {
			default:
				resolved = 0;
				break;
			case 0:
				resolved = 1;
				break;
			case 1:
				resolved = 2;
				break;
			case 2:
				resolved = 3;
				break;
		}
		return resolved != 0;
	}
}
