/*
 * Mutable record that pairs a CryptoData state with a count and a timestamp.
 */
package app.ads3;

public final class StateRecord {
    public CryptoData state;
    public int count;
    public long timestamp;

}
