/*
 * Reads big-endian bit fields of up to 32 bits from a byte array, tracking a byte position and a
 * bit offset inside that byte so that each read continues where the last one stopped. readBits
 * builds the value most significant bit first, and readBit is a one-bit call to it.
 */
package app.ads3;

import app.ads3.Preconditions;

public final class BitReader3 {
   /**
    * Number of readable bytes; the position may equal it only when no bits of a partial byte are
    * left.
    */
   public int limit;
   /**
    * Bits already consumed in the byte at bytePosition, from 0 to 7.
    */
   public int bitOffset;
   public byte[] data;
   public int bytePosition;

   public BitReader3(int limit, byte[] data) {
      this.data = data;
      this.limit = limit;
   }

   // Reads whole bytes first, then the remaining bits.
   public final int readBits(int numBits) {
      int byteCount = numBits >> 3;
      int result = 0;
      boolean valid = false;

      // Each pass yields 8 bits; when bitOffset is nonzero they span two bytes. For example, with
      // bitOffset 3 the value is (b0 << 3) | (b1 >>> 5), and the bits above 8 are masked off
      // below.
      for(int index = 0; index < byteCount; ++index) {
         int shift = this.bitOffset;
         int value;
         if (shift != 0) {
            value = (this.data[this.bytePosition] & 255) << shift;
            int nextByte = this.data[this.bytePosition + 1] & 255;
            value |= 255 & nextByte >>> 8 - shift;
         } else {
            value = this.data[this.bytePosition];
         }

         numBits -= 8;
         // numBits now counts the bits still to come, so shifting by it puts this byte above them.
         // For example, readBits(12) from offset 0 puts the first byte at bits 11 to 4.
         result |= (value & 255) << numBits;
         ++this.bytePosition;
      }

      if (numBits > 0) {
         int bitEnd = this.bitOffset + numBits;
         // Keeps only the low numBits bits; for example, numBits 4 gives a mask of 15.
         int mask = (byte)(255 >> 8 - numBits);
         // A bitEnd above 8 means the remaining bits cross into the next byte, which supplies the
         // low part.
         if (bitEnd > 8) {
            result = mask & ((this.data[this.bytePosition] & 255) << bitEnd - 8 | (this.data[this.bytePosition + 1] & 255) >> 16 - bitEnd) | result;
            ++this.bytePosition;
         } else {
            result = mask & (this.data[this.bytePosition] & 255) >> 8 - bitEnd | result;
            // Ending exactly on a byte boundary finishes this byte, so the position moves on and
            // bitOffset becomes 0.
            if (bitEnd == 8) {
               ++this.bytePosition;
            }
         }

         this.bitOffset = bitEnd % 8;
      }

      int position = this.bytePosition;
      if (position >= 0 && this.bitOffset >= 0) {
         int limit = this.limit;
         // The check runs after position and offset are updated; ending exactly at limit is
         // accepted only on a byte boundary.
         if (position < limit || position == limit && this.bitOffset == 0) {
            valid = true;
         }
      }

      Preconditions.checkState(valid);
      return result;
   }

   public final boolean readBit() {
      return readBits(1) == 1;
   }
}
