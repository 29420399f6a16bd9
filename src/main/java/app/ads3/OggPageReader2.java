/*
 * Reads Ogg page headers through a BufferedDataReader. populate decodes one 27-byte fixed header
 * plus its segment table into the public fields, and skipToPageHeader scans forward byte by byte
 * to the next capture pattern. The scratch buffer and laceValues are reused across pages, so the
 * fields hold only the most recent page.
 */
package app.ads3;

import java.io.EOFException;

public final class OggPageReader2 {
   public int headerType;
   public int headerSize;
   public long granulePosition;
   public final int[] laceValues = new int[255];
   public int payloadLength;
   public int segmentCount;
   public final ByteReader2 scratch;

   public OggPageReader2() {
      this.scratch = new ByteReader2(255);
   }

   /**
    * A missing capture pattern returns false in either mode. With quiet set, end of input and an
    * unsupported revision also return false; otherwise they throw. All fields are reset first, so
    * a false result leaves them zeroed or partly filled.
    */
   public final boolean populate(BufferedDataReader reader, boolean quiet) throws EOFException, AudioException {
      int index = 0;
      this.headerType = 0;
      this.granulePosition = 0L;
      this.segmentCount = 0;
      this.headerSize = 0;
      this.payloadLength = 0;
      this.scratch.reset(27);
      boolean peeked;
      try {
         // keeps the EOFException catch legal when the reader does not declare it
         if(false) {
            throw (EOFException)null;
         }

         peeked = reader.tryWriteBytesOrFail(this.scratch.data, 0, 27, quiet);
      } catch(EOFException e) {
         if(!quiet) {
            throw e;
         }

         peeked = false;
      }

      // 1332176723 is the "OggS" capture pattern
      if(peeked && this.scratch.readUnsignedInt() == 1332176723L) {
         if(this.scratch.readUnsignedByte() != 0) {
            if(!quiet) {
               throw AudioException.create("unsupported bit stream revision");
            }

            return false;
         }

         this.headerType = this.scratch.readUnsignedByte();
         this.granulePosition = this.scratch.readLong();
         // The three skipped ints are the 12 header bytes between the granule position and the
         // segment count.
         this.scratch.skipInt();
         this.scratch.skipInt();
         this.scratch.skipInt();
         int count = this.scratch.readUnsignedByte();
         this.segmentCount = count;
         // For example, 3 segments make a 30-byte header.
         this.headerSize = count + 27;
         this.scratch.reset(count);
         boolean segmentsPeeked;
         try {
            // keeps the EOFException catch legal when the reader does not declare it
            if(false) {
               throw (EOFException)null;
            }

            segmentsPeeked = reader.tryWriteBytesOrFail(this.scratch.data, 0, this.segmentCount, quiet);
         } catch(EOFException e) {
            if(!quiet) {
               throw e;
            }

            segmentsPeeked = false;
         }

         if(segmentsPeeked) {
            for(; index < this.segmentCount; ++index) {
               this.laceValues[index] = this.scratch.readUnsignedByte();
               // The payload length is the sum of the lace values; lacing of 255, 255 and 10 gives
               // 520 bytes.
               this.payloadLength += this.laceValues[index];
            }

            return true;
         }
      }

      return false;
   }

   public final boolean skipToPageHeader(BufferedDataReader reader, long limit) {
      Preconditions.checkArgument(reader.position == reader.getLimit());
      // Each pass peeks 4 bytes and, if they do not match, advances one byte. The bound position +
      // 4 < limit keeps the scan inside limit, and -1 means no limit.
      for(this.scratch.reset(4); limit == -1L || reader.position + 4L < limit; reader.skipBytes(1)) {
         boolean peeked = false;
         try {
            // keeps the EOFException catch legal when the reader does not declare it
            if(false) {
               throw (EOFException)null;
            }

            peeked = reader.tryWriteBytesOrFail(this.scratch.data, 0, 4, true);
         } catch(EOFException e) {
            // treated as end of input
         }

         if(!peeked) {
            break;
         }

         this.scratch.setPosition(0);
         if(this.scratch.readUnsignedInt() == 1332176723L) {
            // Clearing the peek position leaves the capture pattern unread, so populate can read
            // it next.
            reader.bufferPosition = 0;
            return true;
         }
      }

      // When no pattern is found, the remaining bytes are consumed up to limit, or to end of input
      // when limit is -1, before the method returns false.
      while((limit == -1L || reader.position < limit) && reader.readSingleByte() != -1) {
         ;
      }

      return false;
   }
}
