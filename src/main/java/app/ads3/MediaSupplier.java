package app.ads3;

/**
 * Ranks a decoder: a higher rank is tried first.
 */
public interface MediaSupplier {
    int rankCodec(Object codecInfo);
}
