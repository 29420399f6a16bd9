package app.ads3;

/** Thrown when a failure occurs while querying the underlying media codecs. */
public final class CodecQueryException2 extends Exception {

  /**
   * The message is fixed, and cause is kept as the cause.
   */
  public CodecQueryException2(Exception cause) {
    super("Failed to query underlying media codecs", cause);
  }
}
