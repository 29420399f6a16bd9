/*
 * Serializes protobuf wire format into a caller-supplied byte array, from index 0 up to a limit.
 * Each field writer emits a tag varint, the field number shifted left 3 and ORed with the wire
 * type, and then writes the payload through the raw writers. The raw writers advance the shared
 * position cursor. The array itself enforces bounds: an IndexOutOfBoundsException becomes a
 * ProtoWriteException, which is rethrown unchecked. Strings are encoded in place after a reserved
 * length prefix whenever that prefix's size can be known in advance.
 */
package app.ads3;

import app.proto.InvalidUtf8Exception;

/**
 * {@link ProtoOutputStream} implementation that writes wire-format data directly into a fixed
 * byte array.
 */
public final class ArrayEncoder extends ProtoOutputStream {
  public final byte[] buffer;
  public final int limit;
  /**
   * position is the next index to write; limit is the exclusive end given to the constructor and
   * bounds the space offered to the string encoder.
   */
  public int position;

  public ArrayEncoder(byte[] buffer, int length) {
    super(0);
    int bufferSize = buffer.length;
    // This is negative when length is negative or larger than the array: with a buffer of 8 and a
    // length of 10, 8 - 10 = -2 makes the OR negative.
    if ((bufferSize - length | length) < 0) {
      throw new IllegalArgumentException(
        String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d", bufferSize, 0, length));
    } else {
      this.buffer = buffer;
      this.position = 0;
      this.limit = length;
    }
  }

  @Override
  public final void writeUInt32(int fieldNumber, int value) {
    // Wire type 0, varint, so the low three tag bits stay zero.
    this.writeRawVarint(fieldNumber << 3);
    this.writeRawVarint(value);
  }

  @Override
  public final void writeBytes(int fieldNumber, ByteString value) {
    // Wire type 2, length-delimited: the tag, then the byte count, then the bytes.
    this.writeRawVarint(fieldNumber << 3 | 2);
    this.writeRawVarint(value.size());
    value.writeTo(this);
  }

  @Override
  public final void writeRawBytes(byte[] value, int offset, int length) {
    try {
      System.arraycopy(value, offset, buffer, this.position, length);
      this.position += length;
    } catch (IndexOutOfBoundsException e) {
      throw rethrow(new ProtoWriteException(String.format("Pos: %d, limit: %d, len: %d", this.position, limit, length), e));
    }
  }

  @Override
  public final void writeFixed32(int fieldNumber, int value) {
    // Wire type 5 carries four little-endian bytes.
    this.writeRawVarint(fieldNumber << 3 | 5);
    this.writeFixed32Field(value);
  }

  @Override
  public final void writeMessage(int fieldNumber, ProtoMessage value, MessageParser2 schema) {
    this.writeRawVarint(fieldNumber << 3 | 2);
    BaseMessage abstractMsg = (BaseMessage) value;
    // -1 means the size was never computed; storing it lets a later write of the same message
    // reuse it.
    int size = abstractMsg.getCachedSize();
    if (size == -1) {
      size = schema.getSerializedSize(abstractMsg);
      abstractMsg.setCachedSize(size);
    }

    // The length must precede the body on the wire, which is why the size is settled before
    // schema.writeTo runs.
    this.writeRawVarint(size);
    schema.writeTo(value, this.writer);
  }

  @Override
  public final void writeString(int fieldNumber, String value) {
    try {
      this.writeRawVarint(fieldNumber << 3 | 2);
      int previousPosition = this.position;

      try {
        // Varint sizes of the longest and the shortest possible UTF-8 length.
        int maxLengthPrefixSize = computeVarintSize(value.length() * 3);
        int stringLength = computeVarintSize(value.length());
        // A 10-char string has at most 30 UTF-8 bytes, and 30 and 10 both fit in one varint byte,
        // so one byte is reserved. At 50 chars the bound of 150 needs two bytes while 50 needs
        // one, so the exact length is measured first.
        if (stringLength == maxLengthPrefixSize) {
          // The length prefix has a known size: encode right after it.
          this.position = previousPosition + stringLength;
          int encodedLength = Utf8Codec.encode(value, buffer, position, limit - position);
          // Go back and write the length prefix in the reserved bytes.
          this.position = previousPosition;
          // encode returns the end position, so the byte count is that end minus the start and the
          // reserved prefix: end 15, start 4 and prefix 1 give 10.
          this.writeRawVarint(encodedLength - previousPosition - stringLength);
          this.position = encodedLength;
        } else {
          // The exact UTF-8 size takes a separate pass over the string before the prefix can be
          // written.
          int encodedLength = Utf8Codec.encodedLength(value);
          this.writeRawVarint(encodedLength);
          this.position = Utf8Codec.encode(value, this.buffer, this.position, limit - position);
        }
        return;
      } catch (InvalidUtf8Exception e) {
        // Rewind and fall back to the slower string encoder.
        this.position = previousPosition;
        this.writeStringNoTag(value, e);
      } catch (IndexOutOfBoundsException e) {
        // Running past the array during encoding surfaces as a write error rather than a raw index
        // exception.
        throw new ProtoWriteException(e);
      }
    } catch (Throwable undeclared) {
      // rethrow passes on any throwable unchanged, without a checked-exception declaration.
      throw rethrow(undeclared);
    }
  }

  @Override
  public final void writeFixed64(int fieldNumber, long value) {
    // Wire type 1 carries eight little-endian bytes.
    this.writeRawVarint(fieldNumber << 3 | 1);
    this.writeRawLittleEndian64(value);
  }

  @Override
  public final void writeBool(int fieldNumber, boolean value) {
    this.writeRawVarint(fieldNumber << 3);
    // A bool is a one-byte varint, either 0 or 1.
    byte b = value ? (byte) 1 : (byte) 0;
    this.writeRawByte(b);
  }

  @Override
  public final void writeInt32(int fieldNumber, int value) {
    this.writeRawVarint(fieldNumber << 3);
    // writeRawFixed32 emits a varint here, sign-extended to 64 bits for negative values.
    this.writeRawFixed32(value);
  }

  @Override
  public final void writeUInt64(int fieldNumber, long value) {
    this.writeRawVarint(fieldNumber << 3);
    this.writeRawVarint64(value);
  }

  @Override
  public final void writeTag(int fieldNumber, int wireType) {
    this.writeRawVarint(fieldNumber << 3 | wireType);
  }

  @Override
  public final void writeFixed32Field(int value) {
    try {
      int position = this.position;
      // Least significant byte first: 0x01020304 is written as 04 03 02 01.
      this.buffer[position++] = (byte)(value & 255);
      this.buffer[position++] = (byte)(value >> 8 & 255);
      this.buffer[position++] = (byte)(value >> 16 & 255);
      this.position = position + 1;
      this.buffer[position] = (byte)(value >> 24 & 255);
    } catch (IndexOutOfBoundsException e) {
      throw rethrow(new ProtoWriteException(String.format("Pos: %d, limit: %d, len: %d", this.position, limit, 1), e));
    }
  }

  @Override
  public final void writeRawLittleEndian64(long value) {
    try {
      int position = this.position;
      this.buffer[position++] = (byte)(value & 255L);
      this.buffer[position++] = (byte)(value >> 8 & 255L);
      this.buffer[position++] = (byte)(value >> 16 & 255L);
      this.buffer[position++] = (byte)(value >> 24 & 255L);
      this.buffer[position++] = (byte)(value >> 32 & 255L);
      this.buffer[position++] = (byte)(value >> 40 & 255L);
      this.buffer[position++] = (byte)(value >> 48 & 255L);
      this.position = position + 1;
      this.buffer[position] = (byte)(value >> 56 & 255L);
    } catch (IndexOutOfBoundsException e) {
      throw rethrow(new ProtoWriteException(String.format("Pos: %d, limit: %d, len: %d", this.position, limit, 1), e));
    }
  }

  @Override
  public final void writeRawVarint(int value) {
    try {
      // Seven payload bits go in each byte, with the high bit set while more bytes follow: 300 is
      // written as 0xAC 0x02.
      while ((value & -128) != 0) {
        this.buffer[this.position++] = (byte)(value & 127 | 128);
        value >>>= 7;
      }

      this.buffer[this.position++] = (byte)value;
    } catch (IndexOutOfBoundsException e) {
      throw rethrow(new ProtoWriteException(String.format("Pos: %d, limit: %d, len: %d", this.position, limit, 1), e));
    }
  }

  @Override
  public final void writeRawVarint64(long value) {
    // With room for the longest varint, write without bounds handling.
    if (ProtoOutputStream.hasUnsafeArrayOperations && limit - this.position >= 10) {
      // A 64-bit value needs at most ten 7-bit groups, so the ten-byte check keeps every unchecked
      // store below limit.
      while ((value & -128L) != 0L) {
        UnsafeAccess.putByteArrayElement(this.buffer, this.position++, (byte)((int)value & 127 | 128));
        value >>>= 7;
      }
      UnsafeAccess.putByteArrayElement(this.buffer, this.position++, (byte)((int)value));
      return;
    }
    try {
      while (true) {
        if ((value & -128L) == 0L) {
          this.buffer[this.position++] = (byte)((int)value);
          return;
        }

        this.buffer[this.position++] = (byte)((int)value & 127 | 128);
        value >>>= 7;
      }
    } catch (IndexOutOfBoundsException e) {
      throw rethrow(new ProtoWriteException(String.format("Pos: %d, limit: %d, len: %d", this.position, limit, 1), e));
    }
  }

  @Override
  public final void writeRawFixed32(int value) {
    // Non-negative ints take a 32-bit varint of up to five bytes. Negative ints are sign-extended
    // to long, so -1 takes ten bytes, as the protobuf int32 encoding requires.
    if (value >= 0) {
      this.writeRawVarint(value);
    } else {
      this.writeRawVarint64(value);
    }
  }

  @Override
  public final void writeRawByte(byte value) {
    try {
      this.buffer[this.position++] = value;
    } catch (IndexOutOfBoundsException e) {
      throw rethrow(new ProtoWriteException(String.format("Pos: %d, limit: %d, len: %d", this.position, limit, 1), e));
    }
  }

  /** Throws {@code thrown} without it having to be declared. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
