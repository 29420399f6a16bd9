/*
 * An id is valid when NonNullTable returns a non-null entry for it.
 */
package app.ads3;

public final class NonNullLookup implements IndexCheck {
	public static final NonNullLookup INSTANCE = new NonNullLookup();

	@Override
	public final boolean isValid(int id) {
		return NonNullTable.lookup(id) != null;
	}
}
