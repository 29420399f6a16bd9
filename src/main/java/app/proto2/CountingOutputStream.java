/*
 * OutputStream that stores nothing and only adds up the bytes offered to it. Callers use it to
 * learn how long an encoding is before writing it for real.
 */
package app.proto2;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
  public long count = 0;

  @Override
  public final void write(int b) {
    count++;
  }

  @Override
  public final void write(byte[] b) {
    count += b.length;
  }

  @Override
  public final void write(byte[] b, int off, int len) {
    // Bounds check on the range. The off + len < 0 test catches int overflow; for example, off 1
    // with len Integer.MAX_VALUE wraps negative and would otherwise pass.
    if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
      throw new IndexOutOfBoundsException();
    } else {
      count += len;
    }
  }
}
