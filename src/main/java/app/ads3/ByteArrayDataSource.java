/*
 * Serves reads from an in-memory array through the data source contract. open picks a window using
 * the spec's position and length, read copies from that window and advances through it, and close
 * ends the transfer. Transfer listeners in the base class are notified at initialization, at
 * start, on each read and at the end.
 */
package app.ads3;

import android.net.Uri;

/**
 * A data source for reading from a byte array.
 */
public final class ByteArrayDataSource extends BaseTransfer implements HttpDataSource3 {

  public final byte[] data;

  public Uri uri;
  public int readPosition;
  public int bytesRemaining;
  public boolean opened;

  /**
   * Creates a new data source that reads from {@code data}.
   *
   * @param data The data to be read.
   */
  public ByteArrayDataSource(byte[] data) {
    super(false);
    // An empty array is rejected at construction.
    Preconditions.checkArgument(data.length > 0);
    this.data = data;
  }

  @Override
  public final long open(DataSpec dataSpec) throws SourceReadException {
    uri = dataSpec.uri;
    notifyTransferInitializing(dataSpec);
    long readPosition = dataSpec.position;
    // A start past the end fails with SourceReadException; a start equal to the length opens with
    // nothing left to read.
    if (readPosition > data.length) {
      throw new SourceReadException(2008);
    }
    this.readPosition = (int) readPosition;
    bytesRemaining = data.length - this.readPosition;
    long length = dataSpec.length;
    if (length != -1L) {
      bytesRemaining = (int) Math.min(bytesRemaining, length);
    }
    opened = true;
    notifyTransferStart(dataSpec);
    // Returns the requested length when one is given, otherwise what remains: 100 bytes read from
    // position 40 give 60.
    return dataSpec.length != -1L ? dataSpec.length : bytesRemaining;
  }

  @Override
  public final int read(byte[] buffer, int offset, int readLength) {
    // A zero-length request returns 0 even at the end; otherwise -1 marks the end of the window.
    if (readLength == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return -1;
    }

    readLength = Math.min(readLength, bytesRemaining);
    System.arraycopy(data, readPosition, buffer, offset, readLength);
    readPosition += readLength;
    bytesRemaining -= readLength;
    notifyBytesTransferred(readLength);
    return readLength;
  }

  @Override
  public final Uri getUri() {
    return uri;
  }

  @Override
  public final void close() {
    // The end notification goes out only once per open, so a second close only clears the URI.
    if (opened) {
      opened = false;
      notifyTransferEnd();
    }
    uri = null;
  }

}
