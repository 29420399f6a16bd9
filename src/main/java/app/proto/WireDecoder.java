/*
 * Static helpers that decode protobuf wire-format fields straight from a byte array. Each reader
 * takes a start offset and returns the offset just past what it consumed. It leaves its result in
 * the shared DecodeContext: 32-bit varints and lengths in tag, 64-bit varints in longValue, and
 * strings, byte strings and messages in value. Every call overwrites those fields, so a caller
 * must read a result before the next decode call. The repeated-field and group readers loop over
 * these primitives, comparing each following tag with the expected one.
 */
package app.proto;

import app.ads3.ProtoParseException;
import app.credits.CreditsUtils;

public final class WireDecoder
{
  /** Read a raw Varint from the stream. If larger than 32 bits, discard the upper bits. */
  public static int readVarint32(byte[] buffer, int pos, DecodeContext ctx)
  {
    // Read first byte (0-127).
    int b = buffer[pos++];
    // A non-negative signed byte has its continuation bit clear, so a value from 0 to 127 is the
    // whole varint. Otherwise the slow path receives the byte already read.
    if (b >= 0) {
      ctx.tag = b;
      return pos;
    }
    return readVarint32Slow(b, buffer, pos, ctx);
  }

  /**
   * Continues a varint whose first byte b had its continuation bit set, adding seven payload bits
   * from each byte. Example: bytes 0xAC 0x02 give b = -84 and result = 44. The next byte, 2, is
   * non-negative, so result = 44 | 2 << 7 = 300.
   */
  public static int readVarint32Slow(int b, byte[] buffer, int pos, DecodeContext ctx)
  {
    int result = b & 0x7f;
    b = buffer[pos++];
    if (b >= 0) {
      result |= b << 7;
    } else {
      result |= (b & 0x7f) << 7;
      b = buffer[pos++];
      if (b >= 0) {
        result |= b << 14;
      } else {
        result |= (b & 0x7f) << 14;
        b = buffer[pos++];
        if (b >= 0) {
          result |= b << 21;
        } else {
          result |= (b & 0x7f) << 21;
          b = buffer[pos++];
          // The fifth byte supplies bits 28 and up, and an int shift by 28 drops anything past bit
          // 31.
          result |= b << 28;
          // The remaining bytes up to the terminating one are skipped, so the returned position
          // still lands after the whole varint.
          if (b < 0) {
            // Discard upper 32 bits.
            while (buffer[pos++] < 0) {
            }
          }
        }
      }
    }
    ctx.tag = result;
    return pos;
  }

  /**
   * Reads a packed field: a varint byte length, then varints until that many bytes are used, each
   * added to the list, which must be an IntValueList. A final varint that straddles the limit ends
   * past it and throws truncated.
   */
  public static int readPackedInt32(byte[] data, int position, ProtoList list, DecodeContext context)
      throws ProtoParseException
  {
    IntValueList intList = (IntValueList) list;
    position = readVarint32(data, position, context);
    // The limit must be computed before the loop, because the loop reuses context.tag for every
    // element.
    int limit = position + context.tag;
    while (position < limit) {
      position = readVarint32(data, position, context);
      intList.addInt(context.tag);
    }
    if (position != limit) {
      throw ProtoParseException.truncated();
    }
    return position;
  }

  /**
   * Reads an unpacked repeated field whose first tag the caller already consumed. After each value
   * it reads the next tag and continues only when that tag matches. On a different tag it returns
   * the position before that tag, so the caller decodes the tag again.
   */
  public static int readPackedRepeated(int tag, byte[] data, int position, int limit, ProtoList list,
                                       DecodeContext context)
  {
    IntValueList intList = (IntValueList) list;
    position = readVarint32(data, position, context);
    intList.addInt(context.tag);
    while (position < limit) {
      int newPosition = readVarint32(data, position, context);
      if (tag != context.tag) {
        break;
      }
      position = readVarint32(data, newPosition, context);
      intList.addInt(context.tag);
    }
    return position;
  }

  /**
   * Reads a single field with the given tag into {@code set}.
   *
   * @return the position after the field.
   */
  public static int readUnknownField(int tag, byte[] data, int offset, int limit, TaggedFieldSet set, DecodeContext context)
      throws ProtoParseException
  {
    // The low three bits of a tag hold the wire type and the rest the field number, which must not
    // be zero.
    if (tag >>> 3 == 0) {
      throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
    }
    switch (tag & 7) {
      case 0:
        // varint
        offset = readVarint64(data, offset, context);
        set.addField(tag, context.longValue);
        return offset;
      case 1:
        // fixed 64 bit
        set.addField(tag, readFixed64(offset, data));
        // Fixed-width values have no length prefix, so the offset just moves by their size.
        offset += 8;
        return offset;
      case 5:
        // fixed 32 bit
        set.addField(tag, readFixed32(offset, data));
        offset += 4;
        return offset;
      case 2:
      {
        // length-delimited
        offset = readVarint32(data, offset, context);
        int fieldLength = context.tag;
        // The length must be non-negative and fit in the bytes left in the array. A length of zero
        // stores the shared ByteString.EMPTY.
        if (fieldLength < 0) {
          throw ProtoParseException.negativeSize();
        }
        if (fieldLength > (data.length - offset)) {
          throw ProtoParseException.truncated();
        }
        if (fieldLength == 0) {
          set.addField(tag, ByteString.EMPTY);
        } else {
          set.addField(tag, ByteString.copyFrom(data, offset, fieldLength));
        }
        offset += fieldLength;
        return offset;
      }
      case 3: {
        // group, read until the matching end-group tag
        int endTag = tag & ~7 | 4;
        TaggedFieldSet innerSet = TaggedFieldSet.newInstance();
        int innerTag = 0;
        while (offset < limit) {
          offset = readVarint32(data, offset, context);
          innerTag = context.tag;
          if (innerTag == endTag) {
            break;
          }
          offset = readUnknownField(innerTag, data, offset, limit, innerSet, context);
        }
        // Fails when reading overran the limit or the data ended without the matching end tag.
        if (offset > limit || innerTag != endTag) {
          throw ProtoParseException.parseFailure();
        }
        set.addField(tag, innerSet);
        return offset;
      }
      default: {
        throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
      }
    }
  }

  /**
   * Decodes a length-prefixed string with the UTF_8 charset, without the byte checks of
   * readStringUtf8. The String constructor replaces malformed bytes rather than rejecting them. A
   * zero length gives the empty string without decoding.
   */
  public static int readString(byte[] data, int position, DecodeContext ctx) throws ProtoParseException
  {
    int lengthEndPos = readVarint32(data, position, ctx);
    int length = ctx.tag;
    if (length < 0) {
      throw ProtoParseException.negativeSize();
    }
    if (length == 0) {
      ctx.value = "";
      return lengthEndPos;
    } else {
      ctx.value = new String(data, lengthEndPos, length, ProtoUtil.UTF_8);
      return lengthEndPos + length;
    }

  }

  /**
   * Decodes a length-prefixed string with strict UTF-8 checks, throwing invalidUtf8 on truncated,
   * overlong, surrogate or out-of-range sequences.
   */
  public static int readStringUtf8(byte[] data, int position, final DecodeContext ctx) throws ProtoParseException
  {
    final int size;
    position = readVarint32(data, position, ctx);
    size = ctx.tag;
    if (size < 0) {
      throw ProtoParseException.negativeSize();
    }
    if (size == 0) {
      ctx.value = "";
      return position;
    }
    final Utf8Processor processor = Utf8Support.processor;
    int buffLen = data.length;
    // The OR of the three values is negative if any one of them is, so one test catches a start or
    // an end outside the array. Example: buffer length 10, position 8 and size 5 give 10 - 8 - 5 =
    // -3, which throws.
    if ((position | size | buffLen - position - size) < 0) {
      throw new ArrayIndexOutOfBoundsException(
          String.format("buffer length=%d, index=%d, size=%d", buffLen, position, size));
    }
    int offset = position;
    final int limit = offset + size;

    // Optimize for the case where everything is ASCII
    char[] resultArr = new char[size];
    int resultPos = 0;
    // The ASCII prefix is copied byte for byte. The first negative byte stops this loop, and the
    // general loop below decodes the rest.
    while (offset < limit) {
      byte b = data[offset];
      if (!(b >= 0)) {
        break;
      }
      offset++;
      resultArr[resultPos++] = (char) b;
    }

    while (offset < limit) {
      byte b1 = data[offset++];
      if (b1 >= 0) {
        // 1 byte, 7 bits: 0xxxxxxx
        resultArr[resultPos++] = (char) b1;
      } else if (b1 < (byte) 0xE0) {
        // 2 bytes, 11 bits: 110xxxxx 10xxxxxx
        if (offset >= limit) {
          throw ProtoParseException.invalidUtf8();
        }
        byte b2 = data[offset++];
        // The signed comparison with 0xC2 rejects the overlong leads C0 and C1. It also rejects
        // stray continuation bytes 0x80 to 0xBF, which as negative bytes all sort below it.
        if (b1 < (byte) 0xC2 || CreditsUtils.isLeadByte(b2)) {
          throw ProtoParseException.invalidUtf8();
        }
        resultArr[resultPos++] = (char) (((b1 & 0x1F) << 6) | (b2 & 0x3F));
      } else if (b1 < (byte) 0xF0) {
        // 3 bytes, 16 bits: 1110xxxx 10xxxxxx 10xxxxxx
        if (offset >= limit - 1) {
          throw ProtoParseException.invalidUtf8();
        }
        byte b2 = data[offset++];
        byte b3 = data[offset++];
        if (CreditsUtils.isLeadByte(b2)) {
          throw ProtoParseException.invalidUtf8();
        }
        // reject overlong encodings
        if (b1 == (byte) 0xE0) {
          // An E0 lead needs a second byte of at least 0xA0; anything lower encodes a value that
          // fits in fewer bytes.
          if (b2 < (byte) 0xA0) {
            throw ProtoParseException.invalidUtf8();
          }
          b1 = (byte) 0xE0;
        }
        // reject surrogate code points
        if (b1 == (byte) 0xED) {
          // An ED lead with a second byte of 0xA0 or above encodes U+D800 to U+DFFF; for example,
          // ED A0 80 is U+D800.
          if (b2 >= (byte) 0xA0) {
            throw ProtoParseException.invalidUtf8();
          }
          b1 = (byte) 0xED;
        }
        if (CreditsUtils.isLeadByte(b3)) {
          throw ProtoParseException.invalidUtf8();
        }
        resultArr[resultPos++] =
            (char)
                (((b1 & 0x0F) << 12)
                    | ((b2 & 0x3F) << 6)
                    | (b3 & 0x3F));
      } else {
        // 4 bytes, 21 bits: 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
        if (offset >= limit - 2) {
          throw ProtoParseException.invalidUtf8();
        }
        byte b2 = data[offset++];
        byte b3 = data[offset++];
        byte b4 = data[offset++];
        // The arithmetic test accepts F0 only with b2 at least 0x90, F1 to F3 with any b2, and F4
        // only with b2 below 0x90. Example: for F4 90 the sum is 0x40000000 + 0, which shifted
        // right by 30 is 1, above U+10FFFF, so it throws.
        if (CreditsUtils.isLeadByte(b2)
            // Now even if b2 is valid, b1 is invalid (too big or too small)
            || (((b1 << 28) + (b2 + 0x70)) >> 30) != 0
            || CreditsUtils.isLeadByte(b3)
            || CreditsUtils.isLeadByte(b4)) {
          throw ProtoParseException.invalidUtf8();
        }
        int codePoint =
            ((b1 & 0x07) << 18)
                | ((b2 & 0x3F) << 12)
                | ((b3 & 0x3F) << 6)
                | (b4 & 0x3F);

        // split into a surrogate pair
        resultArr[resultPos++] = (char) ((codePoint >>> 10)
            + (Character.MIN_HIGH_SURROGATE - (Character.MIN_SUPPLEMENTARY_CODE_POINT >>> 10)));
        resultArr[resultPos++] = (char) ((codePoint & 0x03FF) + Character.MIN_LOW_SURROGATE);
      }
    }
    ctx.value = (new String(resultArr, 0, resultPos));
    // Each branch either throws or stops exactly at limit, so returning limit equals the final
    // offset.
    return limit;
  }

  /**
   * Reads a length-prefixed byte string. It rejects negative lengths and lengths past the array
   * end, and a zero length gives the shared ByteString.EMPTY.
   */
  public static int readBytes(byte[] data, int currentByteOffset, DecodeContext ctx) throws ProtoParseException
  {
    currentByteOffset = readVarint32(data, currentByteOffset, ctx);
    int length = ctx.tag;
    if (length < 0) {
      throw ProtoParseException.negativeSize();
    } else if (length > data.length - currentByteOffset) {
      throw ProtoParseException.truncated();
    } else if (length == 0) {
      ctx.value = ByteString.EMPTY;
      return currentByteOffset;
    }
    ctx.value = ByteString.copyFrom(data, currentByteOffset, length);
    return currentByteOffset + length;
  }

  /**
   * Creates a message through the schema, which must be a MessageSchemaImpl, and passes k and l on
   * to parseMessage. It then calls clear on the message before storing it in ctx.value.
   */
  public static int readGroup(MessageSchema schema, byte[] data, int currentByteOffset, int k, int l, DecodeContext ctx)
  {
    MessageSchemaImpl message = (MessageSchemaImpl) schema;
    Object newMessage = message.newInstance();
    currentByteOffset = message.parseMessage(newMessage, data, currentByteOffset, k, l, ctx);
    message.clear(newMessage);
    ctx.value = newMessage;
    return currentByteOffset;
  }

  /**
   * Reads a length-prefixed embedded message. A one-byte length is taken inline and longer ones go
   * through readVarint32Slow, and the length must fit before limit. copyBytes fills the new
   * instance from exactly that byte range, and the returned offset is the message's end.
   */
  public static int readMessage(MessageSchema schema, byte[] data, int k, int limit, DecodeContext ctx) throws ProtoParseException
  {
    int tmpPos;
    int length = data[k++];
    if (length < 0) {
      k = readVarint32Slow(length, data, k, ctx);
      length = ctx.tag;
    }
    if (length < 0 || length > limit - k) {
      throw ProtoParseException.truncated();
    }
    Object newInstance = schema.newInstance();
    tmpPos = length + k;
    schema.copyBytes(newInstance, data, k, tmpPos, ctx);
    schema.clear(newInstance);
    ctx.value = newInstance;
    return tmpPos;
  }

  /**
   * Assembles eight bytes little-endian. Masking each byte with 0xff stops a negative byte's sign
   * from spreading into the higher bits. Fewer than eight remaining bytes raise
   * ArrayIndexOutOfBoundsException.
   */
  public static long readFixed64(int position, final byte[] buffer)
  {
    return (((long) buffer[position] & 0xffL)
        | ((long) buffer[position + 1] & 0xffL) << 8
        | ((long) buffer[position + 2] & 0xffL) << 16
        | ((long) buffer[position + 3] & 0xffL) << 24
        | ((long) buffer[position + 4] & 0xffL) << 32
        | ((long) buffer[position + 5] & 0xffL) << 40
        | ((long) buffer[position + 6] & 0xffL) << 48
        | ((long) buffer[position + 7] & 0xffL) << 56);
  }

  /**
   * Reads the first message, then, while data remains, reads the next tag and reads another
   * message only if the tag matches. On a different tag it returns the offset after the last
   * message, before that tag, so the caller reads the tag again.
   */
  public static int readRepeatedMessage(MessageSchema schema, int tag, byte[] data, int position, int dataEnd,
                                        ProtoList list, DecodeContext ctx) throws ProtoParseException
  {
    int newPosition = readMessage(schema, data, position, dataEnd, ctx);
    list.add(ctx.value);
    while (newPosition < dataEnd) {
      position = readVarint32(data, newPosition, ctx);
      if (tag != ctx.tag) {
        break;
      }
      newPosition = readMessage(schema, data, position, dataEnd, ctx);
      list.add(ctx.value);
    }
    return newPosition;
  }

  /**
   * Little-endian four bytes. The top byte's shift carries its high bit into the int's sign, so FF
   * FF FF FF yields -1.
   */
  public static int readFixed32(int currentOffset, final byte[] data)
  {
    return ((data[currentOffset] & 0xFF)
        | ((data[currentOffset + 1] & 0xFF) << 8)
        | ((data[currentOffset + 2] & 0xFF) << 16)
        | ((data[currentOffset + 3] & 0xFF) << 24));
  }

  /**
   * Decodes up to 64 bits, seven per byte. The first two bytes are combined before the loop, and
   * each further byte read while the continuation bit is set adds seven bits at the next shift.
   * Example: 0xAC 0x02 store 300 in longValue.
   */
  public static int readVarint64(byte[] buffer, int pos, DecodeContext context)
  {
    // Read the first byte (0-127).
    long fromByte = buffer[pos++];
    if (fromByte >= 0L) {
      context.longValue = fromByte;
      return pos;
    }
    byte currentByte = buffer[pos++];
    long number = fromByte & 0x7F | (long) (currentByte & 0x7F) << 7;
    int shift = 7;
    while (currentByte < 0) {
      currentByte = buffer[pos++];
      shift += 7;
      number |= (long) (currentByte & 0x7F) << shift;
    }
    context.longValue = number;
    return pos;
  }
}
