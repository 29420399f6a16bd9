package app.ads3;

/**
 * The decoder of the hidden signal classes' encoded names, which ChainRunnable's kind 0 calls. No
 * decoder for them is written (house rule): every name is refused, so the lookup finds no method,
 * as its catch already allows. Nothing builds ChainRunnable's kind 0.
 */
public final class Decoder {
    private Decoder() {}

    public static byte[] decode(String encoded, byte[] key) throws DecodeException {
        throw new DecodeException("encoded names are not decoded");
    }
}
