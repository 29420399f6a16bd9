package app.ads3;

/**
 * The encryption data that Encoder.write takes with a sample; the callers hand none (null) for
 * clear samples.
 */
public final class BigInt2 {
}
