package app.ads3;

/** Accepts the stored syntax modes that ProtoOptions.getSyntaxMode knows: 0, 1, 2 and 4. */
public final class SyntaxModeCheck implements IndexCheck {
	public static final SyntaxModeCheck INSTANCE = new SyntaxModeCheck();

	@Override
	public final boolean isValid(int mode) {
		switch (mode) {
			case 0:
			case 1:
			case 2:
			case 4:
				return true;
			default:
				return false;
		}
	}
}
