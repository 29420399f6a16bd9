package app.ads3;

// Produces a byte array from two input arrays
public interface BytePairOperation {
    /**
     * Returns a byte array; how the two inputs combine is left to implementations.
     */
    byte[] combine(byte[] first, byte[] second);
}
