/*
 * Declares access to a held ByteBuffer, with a shared zero-capacity direct buffer in native byte
 * order.
 */
package app.ads3;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface BufferChannel {
  /**
   * Zero capacity, so it never has bytes remaining; being an interface field, one instance is
   * shared by every implementer.
   */
  ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

  void advance();
  boolean hasArray();
  boolean hasRemaining();
  ByteBuffer getBuffer();
  void setBuffer(ByteBuffer buffer);
  void reset();
  void release();
  void rewind();
  boolean tryRead(int offset, int length, int position) throws UnsupportedAudioFormatException;
  int getSize();
}
