/*
 * Decodes protocol-buffer wire format directly from a byte array. Each reader takes the array and
 * a start offset, returns the offset just past what it consumed, and leaves its value in the
 * shared ParseState (intValue, longValue or objectValue), so a caller must read that field before
 * the next call overwrites it. Tags are read with readVarint32 and passed in, as the
 * repeated-field and group loops do, and parseField stores fields by wire type in an
 * UnknownFieldSet, recursing for groups. The string, bytes, message and unknown-field readers
 * reject negative lengths, and all but the string readers also reject lengths that run past the
 * array or limit.
 */
package app.ads3;

public final class WireDecoder {
  /**
   * Reads a varint length, then decodes that many bytes through Utf8Codec into state.objectValue;
   * a zero length yields "" without calling the codec.
   */
  public static int readStringField(final byte[] bytes, int offset, final ParseState state) throws ProtoParseException {
    offset = readVarint32(bytes, offset, state);
    final int length = state.intValue;
    if(length < 0) {
      throw ProtoParseException.negativeSize();
    } else if(length == 0) {
      state.objectValue = "";
      return offset;
    } else {
      String value = new Utf8Codec().decodeUtf8(bytes, offset, length);
      state.objectValue = value;
      return offset + length;
    }
  }

  public static int parseField(final int tag, byte[] bytes, int offset, final int limit, final UnknownFieldSet fields, final ParseState state) throws ProtoParseException {
    // A tag whose field number (tag >>> 3) is zero is never valid; for example, tag 0x05 shifts to
    // 0.
    if(tag >>> 3 == 0) {
      throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
    } else {
      // The low three bits select the encoding: 0 is varint, 1 is fixed64, 2 is length-delimited,
      // 3 is start-group and 5 is fixed32, while 4, 6 and 7 reach the exception in the innermost
      // branch.
      final int wireType = tag & 7;
      if(wireType != 0) {
        if(wireType != 1) {
          if(wireType != 2) {
            if(wireType != 3) {
              if(wireType != 5) {
                throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
              } else {
                fields.addField(tag, readRawLittleEndian32(offset, bytes));
                return offset + 4;
              }
            } else {
              // group: read nested fields until the matching end-group tag
              final int endGroupTag = tag & ~7 | 4;
              // The end tag keeps the field number and sets wire type 4; for example, start tag 11
              // (field 1, type 3) ends at tag 12. Nested fields collect in their own set, which is
              // then added as one value.
              final UnknownFieldSet group = UnknownFieldSet.newInstance();
              int lastTag = 0;
              // Each pass reads one tag, and every nested field, including a nested group, is
              // parsed by a recursive parseField call that advances the offset.
              while(offset < limit) {
                offset = readVarint32(bytes, offset, state);
                lastTag = state.intValue;
                if(lastTag == endGroupTag) {
                  break;
                }

                offset = parseField(lastTag, bytes, offset, limit, group, state);
              }

              // Running out of input before the end tag leaves lastTag different from endGroupTag,
              // so the group is rejected rather than added partly read.
              if(offset <= limit && lastTag == endGroupTag) {
                fields.addField(tag, group);
                return offset;
              } else {
                throw ProtoParseException.invalidEndTag();
              }
            }
          } else {
            // dataStart is just past the length varint, and the check against the bytes left in
            // the array keeps copyFromRange inside it; a zero length shares ByteString.EMPTY
            // instead of copying.
            final int dataStart = readVarint32(bytes, offset, state);
            final int length = state.intValue;
            if(length < 0) {
              throw ProtoParseException.negativeSize();
            } else if(length > bytes.length - dataStart) {
              throw ProtoParseException.truncatedMessage();
            } else {
              ByteString data;
              if(length == 0) {
                data = ByteString.EMPTY;
              } else {
                data = ByteString.copyFromRange(bytes, dataStart, length);
              }

              fields.addField(tag, data);
              return dataStart + length;
            }
          }
        } else {
          // A fixed64 value has no length prefix and takes exactly eight bytes, so the offset
          // advances by 8.
          fields.addField(tag, readRawLittleEndian64(offset, bytes));
          return offset + 8;
        }
      } else {
        // Varints are read at 64 bits so a value of any integer width fits, and the result is
        // taken from state.longValue.
        final int newOffset = readVarint64(bytes, offset, state);
        fields.addField(tag, state.longValue);
        return newOffset;
      }
    }
  }

  /**
   * Fast path: a non-negative signed byte has its continuation bit clear, so it is the whole
   * value; for example, 0x05 gives 5 and advances by one.
   */
  public static int readVarint32(byte[] bytes, int offset, ParseState state) {
    int firstByte = bytes[offset];
    if(firstByte >= 0) {
      state.intValue = firstByte;
      return offset + 1;
    } else {
      return readVarint32Slow(firstByte, bytes, offset + 1, state);
    }
  }

  /**
   * Packed encoding is one length varint followed by varints back to back until that many bytes
   * are used; for example, length 3 over 01 96 01 adds 1 and 150. The list must really be an
   * EmptyProtoList or the cast throws.
   */
  public static int readPackedInt32s(byte[] bytes, int offset, ImmutableIntList list, final ParseState state) throws ProtoParseException {
    EmptyProtoList intList = (EmptyProtoList)list;
    offset = readVarint32(bytes, offset, state);
    int end = state.intValue + offset;

    while(offset < end) {
      offset = readVarint32(bytes, offset, state);
      intList.addInt(state.intValue);
    }

    // A varint that runs over the end leaves the offset past end, meaning the length prefix and
    // the contents disagree.
    if(offset != end) {
      throw ProtoParseException.truncatedMessage();
    } else {
      return offset;
    }
  }

  // continues a varint whose first byte had the continuation bit set
  public static int readVarint32Slow(int firstByte, byte[] bytes, int offset, final ParseState state) {
    // Trace for 150 (0x96 0x01): firstByte 0x96 is -106, masked to 22; the second byte, 1, has no
    // continuation bit, so the result is 22 | 1 << 7 = 150 and the returned position is one past
    // it.
    int value = firstByte & 127;
    int position = offset + 1;
    final byte second = bytes[offset];
    int highBits;
    if(second < 0) {
      int partial = value | (second & 127) << 7;
      int nextPosition = position + 1;
      final byte third = bytes[position];
      if(third >= 0) {
        state.intValue = partial | third << 14;
        return nextPosition;
      }

      value = partial | (third & 127) << 14;
      position = nextPosition + 1;
      final byte fourth = bytes[nextPosition];
      if(fourth < 0) {
        partial = value | (fourth & 127) << 21;
        nextPosition = position + 1;
        final byte fifth = bytes[position];
        if(fifth < 0) {
          // A fifth byte with its continuation bit set occurs when a negative int32 is written as
          // a ten-byte 64-bit varint; only its low four bits fit. For example, -1 (nine 0xFF bytes
          // then 0x01) gives 0x0FFFFFFF | 0xF0000000 = -1.
          final int result = partial | (fifth & 127) << 28;
          // skip the remaining continuation bytes
          int end;
          // The remaining high bytes carry nothing a 32-bit result can hold, so they are skipped
          // up to and including the first byte whose top bit is clear.
          while(true) {
            end = nextPosition + 1;
            if(bytes[nextPosition] >= 0) {
              break;
            }

            nextPosition = end;
          }

          state.intValue = result;
          return end;
        }

        // Shifting by 28 keeps only the low four bits of fifth in a 32-bit value.
        state.intValue = partial | fifth << 28;
        return nextPosition;
      }

      highBits = fourth << 21;
    } else {
      highBits = second << 7;
    }

    state.intValue = value | highBits;
    return position;
  }

  /**
   * Reads non-packed repeated varints: the caller has already consumed the first tag, and after
   * each value the next tag is read and, if it matches, its value is read too.
   */
  public static int readRepeatedInt32(int tag, byte[] bytes, int offset, int limit, ImmutableIntList list, ParseState state) {
    EmptyProtoList intList = (EmptyProtoList)list;
    int position = readVarint32(bytes, offset, state);

    while(true) {
      intList.addInt(state.intValue);
      if(position >= limit) {
        return position;
      }

      // On a different tag, nextOffset is discarded and the offset before that tag is returned, so
      // the caller reads it again; state.intValue then holds that other tag.
      int nextOffset = readVarint32(bytes, position, state);
      if(tag != state.intValue) {
        break;
      }

      position = readVarint32(bytes, nextOffset, state);
    }

    return position;
  }

  /**
   * Same fast path as readVarint32; otherwise seven bits are gathered per byte while the top bit
   * is set. For example, 0x96 0x01 gives 22 | 1 << 7 = 150 and returns offset + 2.
   */
  public static int readVarint64(byte[] bytes, int offset, ParseState state) {
    long firstByte = bytes[offset];
    if(firstByte >= 0L) {
      state.longValue = firstByte;
      return offset + 1;
    } else {
      int position = offset + 2;
      byte current = bytes[offset + 1];
      long value = firstByte & 127L | (long)(current & 127) << 7;
      int shift = 7;

      while(current < 0) {
        current = bytes[position];
        shift += 7;
        value |= (long)(current & 127) << shift;
        position++;
      }

      state.longValue = value;
      return position;
    }
  }

  /**
   * Uses the same checks as the length-delimited branch of parseField, but returns the ByteString
   * in state.objectValue instead of recording it.
   */
  public static int readBytesField(byte[] bytes, int offset, ParseState state) throws ProtoParseException {
    offset = readVarint32(bytes, offset, state);
    int length = state.intValue;
    if(length < 0) {
      throw ProtoParseException.negativeSize();
    } else if(length > bytes.length - offset) {
      throw ProtoParseException.truncatedMessage();
    } else {
      if(length == 0) {
        state.objectValue = ByteString.EMPTY;
      } else {
        state.objectValue = ByteString.copyFromRange(bytes, offset, length);
      }

      return offset + length;
    }
  }

  /**
   * Handles lengths the same way as readStringField but decodes with the String constructor and
   * ProtoUtil.UTF8 instead of Utf8Codec.
   */
  public static int readStringValue(byte[] bytes, int offset, ParseState state) throws ProtoParseException {
    int dataStart = readVarint32(bytes, offset, state);
    int length = state.intValue;
    if(length < 0) {
      throw ProtoParseException.negativeSize();
    } else if(length == 0) {
      state.objectValue = "";
      return dataStart;
    } else {
      String value = new String(bytes, dataStart, length, ProtoUtil.UTF8);
      state.objectValue = value;
      return dataStart + length;
    }
  }

  /**
   * Least significant byte first, with each byte masked with 255 so sign extension to long cannot
   * set high bits; for example, 01 followed by seven 00 bytes gives 1.
   */
  public static long readRawLittleEndian64(int offset, byte[] bytes) {
    long low = (long)(bytes[offset] & 255);
    long value = (((((long)(bytes[offset + 1] & 255) << 8 | low | (long)(bytes[offset + 2] & 255) << 16) | (long)(bytes[offset + 3] & 255) << 24) | (long)(bytes[offset + 4] & 255) << 32 | (long)(bytes[offset + 5] & 255) << 40) | (long)(bytes[offset + 6] & 255) << 48) | (long)(bytes[offset + 7] & 255) << 56;
    return value;
  }

  /**
   * Calls newMessage, then mergeField up to the endGroup tag, then finish, in that order, before
   * placing the message in state.objectValue. The parser must be a MessageBuilder2 or the cast
   * throws.
   */
  public static int readGroupField(final MessageParser2 parser, final byte[] bytes, final int offset, final int limit, final int endGroup, final ParseState state) {
    MessageBuilder2 builder = (MessageBuilder2)parser;
    Object message = builder.newMessage();
    int end = builder.mergeField(message, bytes, offset, limit, endGroup, state);
    builder.finish(message);
    state.objectValue = message;
    return end;
  }

  /**
   * Little-endian; for example, bytes 78 56 34 12 give 0x12345678, and a top byte of 0x80 or more
   * makes the int negative.
   */
  public static int readRawLittleEndian32(int offset, byte[] bytes) {
    return bytes[offset] & 255 | (bytes[offset + 1] & 255) << 8 | (bytes[offset + 2] & 255) << 16 | (bytes[offset + 3] & 255) << 24;
  }

  /**
   * Reads the length inline: a non-negative first byte is the whole length, otherwise
   * readVarint32Slow finishes the varint from the byte after it.
   */
  public static int readMessageField(MessageParser2 parser, byte[] bytes, int offset, int limit, ParseState state) throws ProtoParseException {
    int position = offset + 1;
    int length = bytes[offset];
    if(length < 0) {
      position = readVarint32Slow(length, bytes, position, state);
      length = state.intValue;
    }

    // The length must fit between position and limit, not just inside the array; the message is
    // parsed only over position to end and made immutable before it is published.
    if(length >= 0 && length <= limit - position) {
      Object message = parser.newInstance();
      int end = length + position;
      parser.parseFromBytes(message, bytes, position, end, state);
      parser.makeImmutable(message);
      state.objectValue = message;
      return end;
    } else {
      throw ProtoParseException.truncatedMessage();
    }
  }

  /**
   * Same loop as readRepeatedInt32 but for length-prefixed messages: a different following tag is
   * left unread for the caller, while state.objectValue keeps the last message.
   */
  public static int readRepeatedMessage(MessageParser2 parser, int tag, byte[] bytes, int offset, int limit, ImmutableIntList list, ParseState state) throws ProtoParseException {
    int position = readMessageField(parser, bytes, offset, limit, state);

    while(true) {
      list.add(state.objectValue);
      if(position >= limit) {
        return position;
      }

      int nextOffset = readVarint32(bytes, position, state);
      if(tag != state.intValue) {
        break;
      }

      position = readMessageField(parser, bytes, nextOffset, limit, state);
    }

    return position;
  }
}
