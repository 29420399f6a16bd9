package app.ads3;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

/**
 * Wrapper around an InputStream that counts the number of bytes read
 * from the stream.
 */
public final class CountingInputStream extends FilterInputStream {

  public final long maxSize;

  public long count;

  /**
   * Constructs an CountingInputStream wrapping the given InputStream,
   * as well as initializing the stream size limit.
   * @param in The shared InputStream to wrap
   * @param size The maximum size, in bytes
   */
  public CountingInputStream(BufferedInputStream in, long size) {
    super(in);
    maxSize = size;
  }

  @Override
  public final int read() throws IOException {
    int res = super.read();
    // -1 marks end of stream and must not be added to count; every other result is one byte.
    if (res != -1) {
      count++;
    }
    return res;
  }

  @Override
  public final int read(byte b[], int off, int len) throws IOException {
    int res = super.read(b, off, len);
    // -1 means end of stream; otherwise res bytes were read, possibly zero, and all are counted.
    if (res != -1) {
      count += res;
    }
    return res;
  }
}
