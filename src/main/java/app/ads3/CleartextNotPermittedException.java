/*
 * Wraps an I/O failure for refused cleartext HTTP, passing a fixed message and two fixed codes to
 * the superclass.
 */
package app.ads3;

import java.io.IOException;

public final class CleartextNotPermittedException extends SourceReadException {
  public CleartextNotPermittedException(IOException cause) {
    super(
        "Cleartext HTTP traffic not permitted. See https://exoplayer.dev/issues/cleartext-not-permitted",
        cause,
        2007,
        1);
  }
}
