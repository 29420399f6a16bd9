package app.ads3;

/** Made once when ByteArrays is loaded. */
public final class ByteArrayHelper {
}
