/*
 * write sizes the output from the input byte count and the encoding in lastState, then fills the
 * buffer from ensureCapacity. It consumes all input and flips the output for reading. transform
 * decides which input formats this stage accepts.
 */
package app.ads3;

import java.nio.Buffer;
import java.nio.ByteBuffer;

// Converts 8-bit, float, 16-bit big-endian, 24-bit and 32-bit PCM input to 16-bit PCM.
public final class PcmFormatConverter extends BufferHolder {

  @Override
  public void write(ByteBuffer buffer) {
    int position = buffer.position();
    int limit = buffer.limit();
    int size = limit - position;

    // One 8-bit byte becomes two output bytes, while float and 32-bit samples shrink from four
    // bytes to two and 24-bit from three to two, so 9 bytes of 24-bit give 6.
    int resultBufferSize;
    switch (lastState.encoding) {
      case 3: // 8-bit
        resultBufferSize = size * 2;
        break;
      case 4: // float
        resultBufferSize = size / 2;
        break;
      case 268435456: // 16-bit big-endian
        resultBufferSize = size;
        break;
      case 536870912: // 24-bit
        resultBufferSize = (size / 3) * 2;
        break;
      case 805306368: // 32-bit
        resultBufferSize = size / 2;
        break;
      default:
        throw new IllegalStateException();
    }

    ByteBuffer resultBuffer = ensureCapacity(resultBufferSize);
    int ix;
    switch (lastState.encoding) {
      case 3:
        for (ix = position; ix < limit; ix++) {
          resultBuffer.put((byte) 0);
          // The low output byte is 0 and the high byte is the unsigned sample minus 128, so 128
          // maps to 0 and 255 maps to 127.
          resultBuffer.put((byte) ((buffer.get(ix) & 255) - 128));
        }
        break;
      case 4:
        for (ix = position; ix < limit; ix += 4) {
          // Clamps to [-1, 1], scales by 32767 and truncates toward zero, so 0.5 gives 16383; the
          // result is written low byte first.
          int pcmFloat = (int) (Math.max(-1.0F, Math.min(buffer.getFloat(ix), 1.0F)) * 32767.0F);
          resultBuffer.put((byte) (pcmFloat & 255));
          resultBuffer.put((byte) (pcmFloat >> 8 & 255));
        }
        break;
      case 268435456:
        for (ix = position; ix < limit; ix += 2) {
          resultBuffer.put(buffer.get(ix + 1));
          resultBuffer.put(buffer.get(ix));
        }
        break;
      case 536870912:
        for (ix = position; ix < limit; ix += 3) {
          // Keeps the bytes at offsets 1 and 2 of each 3-byte sample and drops offset 0.
          resultBuffer.put(buffer.get(ix + 1));
          resultBuffer.put(buffer.get(ix + 2));
        }
        break;
      case 805306368:
        for (ix = position; ix < limit; ix += 4) {
          resultBuffer.put(buffer.get(ix + 2));
          resultBuffer.put(buffer.get(ix + 3));
        }
        break;
      default:
        throw new IllegalStateException();
    }

    ((Buffer) buffer).position(buffer.limit());
    ((Buffer) resultBuffer).flip();
  }

  @Override
  public AudioFormatInfo transform(AudioFormatInfo format)
          throws UnsupportedFormatException {
    int encoding = format.encoding;
    // Encoding 2 already matches this stage's output, so it gets NOT_SET; the accepted encodings
    // are exactly the five that write handles, and any other throws.
    if (encoding != 3) {
      if (encoding == 2) {
        return AudioFormatInfo.NOT_SET;
      }
      if (encoding != 268435456
          && encoding != 536870912
          && encoding != 805306368
          && encoding != 4) {
        throw new UnsupportedFormatException(format);
      }
    }
    return new AudioFormatInfo(format.sampleRate, format.channelCount, 2);
  }
}
