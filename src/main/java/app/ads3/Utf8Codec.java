/*
 * UTF-8 encoder, incremental validator and decoder for protocol-buffer strings. encode writes one
 * to four bytes per character or surrogate pair into a bounded range of an array. validateUtf8
 * checks a byte range and can resume a sequence split across calls by carrying a packed state
 * between them. decodeUtf8 rebuilds a String and throws ProtoParseException on malformed input.
 * Bytes are compared as signed Java bytes, so -65 is 0xBF (the largest continuation byte), -62 is
 * 0xC2, -32 is 0xE0 and -16 is 0xF0.
 */
package app.ads3;

public final class Utf8Codec extends BaseHolder {
  /** The UTF-8 byte count of the string; an unpaired surrogate throws InvalidUtf8Exception. */
  public static int encodedLength(String value) {
    return app.proto.Utf8Util.encodedLength(value);
  }

  /**
   * Writes the string as UTF-8 into out from offset, within length bytes, and returns the
   * position after the last byte. An unpaired surrogate throws InvalidUtf8Exception; too little
   * room throws ArrayIndexOutOfBoundsException.
   */
  public static int encode(String value, byte[] out, int offset, int length) {
    // limit is exclusive, and each character's full byte count is checked against it before
    // writing, so no character is ever half-written.
    int limit = offset + length;
    int position = offset;
    int size = value.length();
    for (int i = 0; i < size; i++) {
      char c = value.charAt(i);
      // Below 0x80 takes one byte, below 0x800 two, a surrogate four (counting its partner), and
      // everything else three; e.g. 'é' (0xE9) needs 2 and '€' (0x20AC) needs 3.
      int needed = c < 0x80 ? 1 : c < 0x800 ? 2 : Character.isSurrogate(c) ? 4 : 3;
      // Rejects a lone low surrogate, and a high surrogate that is last or not followed by a low
      // one.
      if (needed == 4 && (!Character.isHighSurrogate(c) || i + 1 >= size || !Character.isLowSurrogate(value.charAt(i + 1)))) {
        throw new app.proto.InvalidUtf8Exception(i, size);
      }
      if (position + needed > limit) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + position);
      }
      if (needed == 1) {
        out[position++] = (byte) c;
      } else if (needed == 2) {
        // For 'é' (0xE9): 0xC0|3 gives 0xC3, and 0x80|0x29 gives 0xA9.
        out[position++] = (byte) (0xC0 | (c >>> 6));
        out[position++] = (byte) (0x80 | (c & 0x3F));
      } else if (needed == 3) {
        out[position++] = (byte) (0xE0 | (c >>> 12));
        out[position++] = (byte) (0x80 | ((c >>> 6) & 0x3F));
        out[position++] = (byte) (0x80 | (c & 0x3F));
      } else {
        // Advancing i consumes the low surrogate so the loop skips it; the combined code point is
        // at least 0x10000 and fills four bytes.
        int codePoint = Character.toCodePoint(c, value.charAt(++i));
        out[position++] = (byte) (0xF0 | (codePoint >>> 18));
        out[position++] = (byte) (0x80 | ((codePoint >>> 12) & 0x3F));
        out[position++] = (byte) (0x80 | ((codePoint >>> 6) & 0x3F));
        out[position++] = (byte) (0x80 | (codePoint & 0x3F));
      }
    }
    // The returned position minus offset is the number of bytes written.
    return position;
  }

  // Returns 0 when the input ends on a character boundary, -1 when it is malformed,
  // and otherwise a state value describing an incomplete trailing sequence.
  @Override
  public final int validateUtf8(int previousState, int index, int limit, byte[] bytes) {
    int offset = index;
    // A nonzero previousState resumes a sequence cut off at the last limit: its low byte is the
    // lead byte, and any continuation bytes already seen are packed above it.
    if (previousState != 0) {
      // With no new bytes to read, the same state is handed back unchanged.
      if (offset >= limit) {
        return previousState;
      }
      byte state = (byte) previousState;
      // Two-byte lead: a value below 0xC2 is a stray continuation or overlong lead and fails;
      // otherwise one continuation byte finishes it.
      if (state < -32) {
        if (state < -62) {
          return -1;
        }
        if (bytes[offset++] > -65) {
          return -1;
        }
      } else if (state < -16) {
        int secondByte = (byte) ~(previousState >> 8);
        if (secondByte == 0) {
          secondByte = bytes[offset++];
          if (offset >= limit) {
            return Utf8States.decodeIncomplete(state, secondByte);
          }
        }
        // After 0xE0 the second byte must be at least 0xA0 to rule out overlong forms, and after
        // 0xED below 0xA0 to rule out surrogate code points.
        if (secondByte <= -65
            && (state != -32 || secondByte >= -96)
            && (state != -19 || secondByte < -96)) {
          if (bytes[offset++] > -65) {
            return -1;
          }
        } else {
          return -1;
        }
      } else {
        // Four-byte lead: up to two continuation bytes may already be carried, and each missing
        // one is read in turn.
        int secondByte = (byte) ~(previousState >> 8);
        int thirdByte = 0;
        if (secondByte == 0) {
          secondByte = bytes[offset++];
          if (offset >= limit) {
            return Utf8States.decodeIncomplete(state, secondByte);
          }
        } else {
          thirdByte = previousState >> 16;
        }
        if (thirdByte == 0) {
          thirdByte = bytes[offset++];
          if (offset >= limit) {
            // Leads above 0xF4 (-12) cannot start a valid sequence, so a partial state is kept
            // only when the lead and both continuations are plausible.
            return state <= -12 && secondByte <= -65 && thirdByte <= -65
                ? (state ^ (secondByte << 8)) ^ (thirdByte << 16)
                : -1;
          }
        }
        // The shift test accepts only second bytes that keep the code point between 0x10000 and
        // 0x10FFFF for this lead; e.g. F0 needs 0x90-0xBF and F4 needs 0x80-0x8F.
        if (secondByte <= -65 && (((secondByte + 112) + (state << 28)) >> 30) == 0
            && thirdByte <= -65) {
          if (bytes[offset++] > -65) {
            return -1;
          }
        } else {
          return -1;
        }
      }
    }
    // Fast path over ASCII bytes; reaching limit here means the range ended on a character
    // boundary.
    while (true) {
      if (offset < limit) {
        if (bytes[offset] < 0) {
          break;
        }
        offset++;
      } else {
        return 0;
      }
    }
    while (true) {
      while (offset < limit) {
        int next = offset + 1;
        byte b1 = bytes[offset];
        if (b1 < 0) {
          if (b1 < -32) {
            // A lead that is the last byte is returned as the state for the next call, even an
            // invalid one, which the resumed call rejects because it is below 0xC2.
            if (next >= limit) {
              return b1;
            }
            // A lead byte from 0x80 to 0xC1 fails at once.
            if (b1 >= -62) {
              offset = next + 1;
              if (bytes[next] > -65) {
                return -1;
              }
            } else {
              return -1;
            }
          } else if (b1 < -16) {
            // When both continuation bytes lie inside the range they are checked here; otherwise
            // Utf8States.validateRest builds the partial state.
            if (next < limit - 1) {
              int byte2 = next + 1;
              int secondByte = bytes[next];
              if (secondByte > -65
                  || b1 == -32 && secondByte < -96
                  || b1 == -19 && secondByte >= -96) {
                return -1;
              }
              offset = byte2 + 1;
              if (bytes[byte2] > -65) {
                return -1;
              }
            } else {
              return Utf8States.validateRest(bytes, next, limit);
            }
          } else {
            // Fewer than three bytes follow the lead, so the partial sequence is handed to
            // validateRest.
            if (next >= limit - 2) {
              return Utf8States.validateRest(bytes, next, limit);
            }
            int next2 = next + 1;
            int secondByteValue = bytes[next];
            if (secondByteValue > -65 || (((secondByteValue + 112) + (b1 << 28)) >> 30) != 0) {
              return -1;
            }
            int next3 = next2 + 1;
            if (bytes[next2] > -65) {
              return -1;
            }
            offset = next3 + 1;
            if (bytes[next3] > -65) {
              return -1;
            }
          }
        } else {
          offset = next;
        }
      }
      // The whole range was consumed without error or a split sequence.
      return 0;
    }
  }

  @Override
  public final String decodeUtf8(byte[] bytes, int index, int size) {
    // ORing index, size and the bytes left after the range is negative if any of them is; e.g.
    // length 10, index 8, size 5 gives 10-8-5 = -3 and throws.
    if ((index | size | ((bytes.length - index) - size)) < 0) {
      throw new ArrayIndexOutOfBoundsException(
          String.format("buffer length=%d, index=%d, size=%d", bytes.length, index, size));
    }
    int offset = index;
    int length = size + index;
    // UTF-8 never yields more chars than bytes, so size chars always suffice; a four-byte sequence
    // yields two chars.
    char[] chars = new char[size];
    int charPos = 0;
    // The ASCII prefix is copied byte for byte up to the first negative byte.
    for (; offset < length; charPos++) {
      byte b = bytes[offset];
      if (!(b >= 0)) {
        break;
      }
      chars[charPos] = (char) b;
      offset++;
    }

    while (true) {
      while (offset < length) {
        int next = offset + 1;
        byte b = bytes[offset];
        if (b >= 0) {
          int count = charPos + 1;
          chars[charPos] = (char) b;
          // After one ASCII byte, a whole ASCII run is copied without going back through the
          // multi-byte checks.
          for (offset = next; offset < length; count++) {
            byte c = bytes[offset];
            if (!(c >= 0)) {
              break;
            }
            offset++;
            chars[count] = (char) c;
          }
          charPos = count;
        } else {
          if (b < -32) {
            if (next >= length) {
              throw ProtoParseException.create();
            }
            offset = next + 1;
            int count = charPos + 1;
            byte b2 = bytes[next];
            // Rejects the overlong leads 0xC0 and 0xC1, and a second byte that is not a
            // continuation.
            if (b < -62 || Utf8Sequences.isNotContinuation(b2)) {
              throw ProtoParseException.create();
            }
            // Combines five payload bits of the lead with six of the continuation; e.g. C3 A9
            // gives (3 << 6) | 0x29 = 0xE9, 'é'.
            chars[charPos] = (char) (((char) (b & 31)) << 6 | ((char) (b2 & 63)));
            charPos = count;
          } else if (b < -16) {
            // Both remaining bytes must lie inside the range; unlike validation, a truncated
            // sequence throws instead of carrying state.
            if (next >= length - 1) {
              throw ProtoParseException.create();
            }
            int nextValue = next + 1;
            // Utf8Sequences.decodeThreeBytes checks the sequence and writes one char at charPos.
            Utf8Sequences.decodeThreeBytes(b, bytes[next], bytes[nextValue], chars, charPos);
            offset = nextValue + 1;
            charPos++;
          } else {
            if (next >= length - 2) {
              throw ProtoParseException.create();
            }
            int nextValue = next + 1;
            int next2 = nextValue + 1;
            Utf8Sequences.decodeFourBytes(b, bytes[next], bytes[nextValue], bytes[next2], chars, charPos);
            // Advances by two chars for the surrogate pair written by decodeFourBytes.
            charPos += 2;
            offset = next2 + 1;
          }
        }
      }
      // Only the first charPos chars are used, because the array may be longer than the decoded
      // string.
      return new String(chars, 0, charPos);
    }
  }
}
