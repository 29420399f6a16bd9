/*
 * Immutable pairing of an int value with a long timestamp, both fixed at construction.
 */
package app.ads3;

public final class IntTimestampPair {
	public final int value;
	public final long timestamp;

	public IntTimestampPair(int value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
