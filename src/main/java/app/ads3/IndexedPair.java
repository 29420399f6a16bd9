/*
 * Immutable pair of an int index and a Format value.
 */
package app.ads3;

public final class IndexedPair {
	public final int index;
	public final Format value;

	public IndexedPair(int index, Format value) {
		this.index = index;
		this.value = value;
	}
}
