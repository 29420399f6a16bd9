/*
 * Supplies an AeadPrimitive result and reports whether one is available.
 */
package app.ads3;

public interface ResultSource {
	AeadPrimitive getResult();

	boolean isAvailable();
}
