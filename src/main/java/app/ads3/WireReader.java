/*
 * Decodes Protocol Buffers wire-format data from a region of a byte array: tags, varints,
 * little-endian fixed-width values, length-prefixed strings and bytes, and skipped fields. pos
 * advances through buffer up to bufferSize, which pushLimit lowers to end a nested message early
 * and popLimit raises again, with bufferSizeAfterLimit holding the bytes hidden by the active
 * limit. Limits and getTotalBytesRead count from startPos rather than from the array's start. Most
 * readers rethrow ProtoParseException unchecked through rethrow, while skipField and the limit
 * methods declare it.
 */
package app.ads3;

import java.util.Arrays;

public final class WireReader extends ReaderBase {
  public final byte[] buffer;
  public int pos;           // current read index
  public int bufferSize;    // index one past end of current readable region
  public final int startPos; // index where the parseable region began
  /**
   * Tag last returned by readTag, 0 at end of input; checkLastTagWas compares end-group tags
   * against it.
   */
  public int lastTag;
  public int limit = Integer.MAX_VALUE; // current limit, counted from startPos
  /**
   * Bytes between the active limit and the real end of data, cut off bufferSize by pushLimit and
   * added back before each recalculation.
   */
  public int bufferSizeAfterLimit;

  public WireReader(byte[] buf, int off, int len) {
    this.buffer = buf;
    this.pos = off;
    // Fixed at off, so limits and getTotalBytesRead count from the region start.
    this.startPos = off;
    this.bufferSize = off + len;
  }

  // ---- low-level primitives ----

  @Override
  public final int readTag() {
    try {
      // Returns 0 at end of input, so callers loop until 0; a field number of 0 (tag >>> 3) is
      // rejected.
      if (isAtEnd()) {
        lastTag = 0;
        return 0;
      }
      lastTag = readRawVarint32();
      if (lastTag >>> 3 == 0) {
        throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
      }
      return lastTag;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final void checkLastTagWas(int expected) throws ProtoParseException {
    if (lastTag != expected) {
      throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
    }
  }

  @Override
  public final boolean skipField(int tag) throws ProtoParseException {
    // The low three bits are the wire type: 0 varint, 1 fixed 64-bit, 2 length-prefixed, 3 group
    // start, 4 group end, 5 fixed 32-bit.
    switch (tag & 7) {
      case 0:
        // With at least 10 bytes left, scans without bounds checks; a varint ends at the first
        // byte with the high bit clear (non-negative as a signed byte), and more than 10 bytes is
        // malformed.
        if (bufferSize - pos >= 10) {
          for (int i = 0; i < 10; i++) {
            if (buffer[pos++] >= 0) {
              return true;
            }
          }
          throw ProtoParseException.malformedVarint();
        }
        // Near the end, checks for truncation before each byte.
        for (int i = 0; i < 10; i++) {
          if (pos == bufferSize) {
            throw ProtoParseException.truncatedMessage();
          }
          if (buffer[pos++] >= 0) {
            return true;
          }
        }
        throw ProtoParseException.malformedVarint();
      case 1:
        skipRawBytes(8);
        return true;
      case 2:
        skipRawBytes(readRawVarint32());
        return true;
      case 3:
        int t2;
        // Skips nested fields until an end-group tag makes skipField return false or input ends,
        // then requires the end tag for the same field number; example: start tag 11 (field 1,
        // type 3) expects 12.
        while ((t2 = readTag()) != 0) {
          if (!skipField(t2)) break;
        }
        checkLastTagWas((tag >>> 3 << 3) | 4);
        return true;
      case 4:
        // False tells the enclosing group loop that its end tag was reached.
        return false;
      case 5:
        skipRawBytes(4);
        return true;
      default:
        throw new InvalidProtocolTagException();
    }
  }

  @Override
  public final boolean isAtEnd() {
    return pos == bufferSize;
  }

  @Override
  public final int pushLimit(int byteLimit) throws ProtoParseException {
    if (byteLimit < 0) {
      throw ProtoParseException.negativeSize();
    }
    // Converts the relative byteLimit to an offset from startPos; int overflow shows up as a
    // negative value.
    int absoluteLimit = pos - startPos + byteLimit;
    if (absoluteLimit < 0) {
      throw ProtoParseException.sizeOverflow();
    }
    int oldLimit = limit;
    // A nested limit may not extend past the enclosing one.
    if (absoluteLimit > oldLimit) {
      throw ProtoParseException.truncatedMessage();
    }
    limit = absoluteLimit;
    // Restores bytes hidden by the previous limit before cutting at the new one. Example: startPos
    // 0, 100 bytes, pos 10, byteLimit 20 gives limit 30, bufferSizeAfterLimit 70, bufferSize 30.
    bufferSize += bufferSizeAfterLimit;
    int bufferEnd = bufferSize - startPos;
    if (bufferEnd > absoluteLimit) {
      bufferSizeAfterLimit = bufferEnd - absoluteLimit;
      bufferSize -= bufferSizeAfterLimit;
    } else {
      bufferSizeAfterLimit = 0;
    }
    // Callers must pass this back to popLimit after reading the nested message, or later reads
    // stay cut off.
    return oldLimit;
  }

  @Override
  public final void popLimit(int oldLimit) {
    // Same recalculation as pushLimit with the saved outer limit; at Integer.MAX_VALUE nothing
    // stays hidden and bufferSize returns to the region end.
    limit = oldLimit;
    bufferSize += bufferSizeAfterLimit;
    int bufferEnd = bufferSize - startPos;
    if (bufferEnd > oldLimit) {
      bufferSizeAfterLimit = bufferEnd - oldLimit;
      bufferSize -= bufferSizeAfterLimit;
    } else {
      bufferSizeAfterLimit = 0;
    }
  }

  @Override
  public final int getTotalBytesRead() {
    return pos - startPos;
  }

  public final void skipRawBytes(int size) throws ProtoParseException {
    // Compared with bytes left before the active limit, so a skip cannot cross it.
    if (size >= 0 && size <= bufferSize - pos) {
      pos += size;
      return;
    }
    if (size < 0) {
      throw ProtoParseException.negativeSize();
    }
    throw ProtoParseException.truncatedMessage();
  }

  // ---- varint decoders ----

  public final int readRawVarint32() {
    // The fast path XORs each byte in at its shift; the sign of the running value shows whether
    // that byte's continuation bit was set, and the XOR constants cancel the continuation bits
    // that were folded in.
    int p = pos;
    int end = bufferSize;
    if (end != p) {
      byte[] b = buffer;
      int next = p + 1;
      byte first = b[p];
      // One-byte varints, 0 to 127, return directly.
      if (first >= 0) {
        pos = next;
        return first;
      }
      // Needs at least 10 bytes from p, so the unchecked reads below stay inside the readable
      // region.
      if (end - next >= 9) {
        int cur = next + 1;
        int x = first ^ (b[next] << 7);
        int result;
        // Example: bytes 0xAC 0x02 give x = 0xFFFFFEAC, negative, and x ^ -128 = 300.
        if (x < 0) {
          result = x ^ -128;
        } else {
          next = cur + 1;
          x = x ^ (b[cur] << 14);
          if (x >= 0) {
            result = x ^ 16256;
            cur = next;
          } else {
            cur = next + 1;
            x = x ^ (b[next] << 21);
            if (x < 0) {
              result = x ^ -2080896;
            } else {
              next = cur + 1;
              byte fifth = b[cur];
              result = x ^ (fifth << 28) ^ 266354560;
              // An int holds no more bits past the fifth byte, so later bytes, up to ten in all as
              // negative int32 values are sign-extended, are only consumed; if the tenth still
              // continues, the slow path rereads from pos and throws malformedVarint.
              if (fifth < 0) {
                cur = next + 1;
                if (b[next] < 0) {
                  next = cur + 1;
                  if (b[cur] < 0) {
                    cur = next + 1;
                    if (b[next] < 0) {
                      next = cur + 1;
                      if (b[cur] < 0) {
                        cur = next + 1;
                        if (b[next] < 0) {
                          // Fall back to slow path.
                          return (int) readRawVarint64SlowPath();
                        }
                      } else {
                        cur = next;
                      }
                    }
                  } else {
                    cur = next;
                  }
                }
              } else {
                cur = next;
              }
            }
          }
        }
        pos = cur;
        return result;
      }
    }
    // Empty or short input takes the byte-by-byte path, which throws truncatedMessage at the end;
    // the cast keeps the low 32 bits.
    return (int) readRawVarint64SlowPath();
  }

  /**
   * Same unrolled scheme over up to ten bytes, widening to long from the fifth byte so shifts of
   * 28 and up keep their bits.
   */
  public final long readRawVarint64() {
    int p = pos;
    int end = bufferSize;
    if (end != p) {
      byte[] b = buffer;
      int next = p + 1;
      byte first = b[p];
      if (first >= 0) {
        pos = next;
        return first;
      }
      if (end - next >= 9) {
        int cur = next + 1;
        int x = first ^ (b[next] << 7);
        long result;
        if (x >= 0) {
          next = cur + 1;
          x = x ^ (b[cur] << 14);
          if (x >= 0) {
            result = x ^ 0x3F80;
            cur = next;
          } else {
            cur = next + 1;
            x = x ^ (b[next] << 21);
            if (x < 0) {
              result = x ^ 0xFFE03F80;
            } else {
              next = cur + 1;
              long y = ((long) b[cur] << 28) ^ x;
              if (y < 0L) {
                cur = next + 1;
                long z = y ^ ((long) b[next] << 35);
                if (z < 0L) {
                  result = -34093383808L ^ z;
                } else {
                  next = cur + 1;
                  y = z ^ ((long) b[cur] << 42);
                  if (y >= 0L) {
                    result = y ^ 4363953127296L;
                    cur = next;
                  } else {
                    cur = next + 1;
                    z = y ^ ((long) b[next] << 49);
                    if (z >= 0L) {
                      next = cur + 1;
                      result = z ^ ((long) b[cur] << 56) ^ 0xFE03F80FE03F80L;
                      // A negative result means the ninth byte continued, so the tenth must end
                      // the varint, or the slow path throws.
                      if (result < 0L) {
                        cur = next + 1;
                        if (b[next] < 0L) {
                          return readRawVarint64SlowPath();
                        }
                      } else {
                        cur = next;
                      }
                    } else {
                      result = -558586000294016L ^ z;
                    }
                  }
                }
              } else {
                result = y ^ 266354560L;
                cur = next;
              }
            }
          }
        } else {
          // Two-byte case, cancelling the first byte's continuation bit.
          result = x ^ 0xFFFFFF80;
        }
        pos = cur;
        return result;
      }
    }
    return readRawVarint64SlowPath();
  }

  public final long readRawVarint64SlowPath() {
    try {
      long result = 0;
      // Takes 7 bits per byte, low group first, for at most 10 bytes (shifts 0 to 63); running out
      // of input is truncatedMessage, and a tenth byte with its high bit set is malformedVarint.
      for (int shift = 0; shift < 64; shift += 7) {
        if (pos == bufferSize) {
          throw ProtoParseException.truncatedMessage();
        }
        byte b = buffer[pos++];
        result |= (long) (b & 0x7F) << shift;
        if ((b & 0x80) == 0) {
          return result;
        }
      }
      throw ProtoParseException.malformedVarint();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public final int readRawLittleEndian32() {
    try {
      int p = pos;
      if (bufferSize - p < 4) throw ProtoParseException.truncatedMessage();
      pos = p + 4;
      // Each byte is masked to 0 to 255 before shifting, so sign extension cannot spill into
      // higher bits; example: bytes 01 00 00 80 give 0x80000001.
      return (buffer[p] & 0xFF)
          | ((buffer[p + 1] & 0xFF) << 8)
          | ((buffer[p + 2] & 0xFF) << 16)
          | ((buffer[p + 3] & 0xFF) << 24);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public final long readRawLittleEndian64() {
    try {
      int p = pos;
      if (bufferSize - p < 8) throw ProtoParseException.truncatedMessage();
      pos = p + 8;
      byte[] b = buffer;
      return (b[p] & 0xFFL)
          | ((b[p + 1] & 0xFFL) << 8)
          | ((b[p + 2] & 0xFFL) << 16)
          | ((b[p + 3] & 0xFFL) << 24)
          | ((b[p + 4] & 0xFFL) << 32)
          | ((b[p + 5] & 0xFFL) << 40)
          | ((b[p + 6] & 0xFFL) << 48)
          | ((b[p + 7] & 0xFFL) << 56);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // ---- typed getters ----

  @Override
  public final String readString() {
    try {
      int len = readRawVarint32();
      // Length prefix, then that many bytes decoded as UTF-8; pos moves past them only after
      // decoding returns.
      if (len > 0 && len <= (bufferSize - pos)) {
        String res = new Utf8Codec().decodeUtf8(buffer, pos, len);
        pos += len;
        return res;
      }
      if (len == 0) {
        return "";
      }
      if (len <= 0) {
        throw ProtoParseException.negativeSize();
      }
      throw ProtoParseException.truncatedMessage();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final String readStringRequireUtf8() {
    try {
      int len = readRawVarint32();
      if (len > 0 && len <= (bufferSize - pos)) {
        String res = new Utf8Codec().decodeUtf8(buffer, pos, len);
        pos += len;
        return res;
      }
      if (len == 0) {
        return "";
      }
      if (len < 0) {
        throw ProtoParseException.negativeSize();
      }
      throw ProtoParseException.truncatedMessage();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final ArrayChunk readBytes() {
    try {
      int len = readRawVarint32();
      if (len > 0 && len <= (bufferSize - pos)) {
        ArrayChunk res = ByteString.copyFromRange(buffer, pos, len);
        pos += len;
        return res;
      }
      if (len == 0) {
        return ByteString.EMPTY;
      }
      if (len <= 0) {
        throw ProtoParseException.negativeSize();
      }
      if (len > (bufferSize - pos)) {
        throw ProtoParseException.truncatedMessage();
      }
      int start = pos;
      pos = start + len;
      return new ArrayChunk(Arrays.copyOfRange(buffer, start, pos));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final boolean readBool() {
    // Any nonzero varint, up to ten bytes long, is true.
    return readRawVarint64() != 0;
  }

  @Override
  public final double readDouble() {
    return Double.longBitsToDouble(readRawLittleEndian64());
  }

  @Override
  public final float readFloat() {
    return Float.intBitsToFloat(readRawLittleEndian32());
  }

  @Override
  public final long readInt64() {
    return readRawVarint64();
  }

  @Override
  public final int readInt32() {
    // Keeps the low 32 bits of the varint, so a ten-byte negative encoding yields the negative
    // int.
    return readRawVarint32();
  }

  @Override
  public final long readUInt64() {
    return readRawVarint64();
  }

  @Override
  public final int readUInt32() {
    // Values above Integer.MAX_VALUE come back negative in the int.
    return readRawVarint32();
  }

  @Override
  public final long readSInt64() {
    // The wire value is ZigZag-encoded, so 1 decodes to -1 and 2 to 1.
    return ReaderBase.decodeZigZag64(readRawVarint64());
  }

  @Override
  public final int readSInt32() {
    return ReaderBase.decodeZigZag32(readRawVarint32());
  }

  @Override
  public final long readFixed64() {
    return readRawLittleEndian64();
  }

  @Override
  public final int readFixed32() {
    return readRawLittleEndian32();
  }

  @Override
  public final long readSFixed64() {
    // Same bytes as readFixed64; signedness lies only in how the caller treats the long.
    return readRawLittleEndian64();
  }

  @Override
  public final int readSFixed32() {
    return readRawLittleEndian32();
  }

  @Override
  public final int readEnum() {
    // Returns the raw number; mapping it to an enum constant is up to the caller.
    return readRawVarint32();
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Never returns normally; the RuntimeException return type lets callers write throw
    // rethrow(...) so the compiler sees that path end.
    throw (T) thrown;
  }
}
