package app.ads3;

/**
 * One stage of ViewStateHolder's handler table: permute mixes the holder's state words.
 */
public interface ViewCallback {
    void permute(byte[] input, byte[] output);
}
