/*
 * Checked exception carrying a message plus an integer code that callers can read back.
 */
package app.ads2;

public final class ErrorCodeException extends Exception {
  public final int code;

  public ErrorCodeException(final String message, final int code) {
    super(message);
    this.code = code;
  }
}
