/*
 * Immutable holder for three int values, set once in the constructor and read through public final
 * fields.
 */
package app.ads3;

public final class IntTriple {
	public final int firstValue;
	public final int secondValue;
	public final int thirdValue;

	public IntTriple(int firstValue, int secondValue, int thirdValue) {
		this.firstValue = firstValue;
		this.secondValue = secondValue;
		this.thirdValue = thirdValue;
	}
}
