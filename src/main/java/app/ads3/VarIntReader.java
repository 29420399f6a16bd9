/*
 * Reads variable-length unsigned integers. The leading zero bits of the first byte give the number
 * of extra bytes, which are accumulated big-endian into a long, and the consumed length is added
 * to bytesRead. The no-argument constructor supplies the eight-byte ByteReader2 that readVarint
 * uses, while the other wraps an AdRequestData for getTag.
 */
package app.ads3;

public final class VarIntReader {

    public int bytesRead;
    public final Object input;

    public final String getTag() {
        return ((AdRequestData)this.input).tag;
    }

 public final long readVarint(BufferedDataReader reader) {
        byte[] bytes = ((ByteReader2) this.input).bytes;
        int index = 0;
        // Reads the length byte into slot 0 of the buffer.
        reader.tryWriteBytesOrFail(bytes, 0, 1, false);
        int firstByte = ((ByteReader2) this.input).bytes[0] & 255;
        // A zero first byte has no marker bit, so Long.MIN_VALUE is returned and bytesRead is left
        // unchanged.
        if (firstByte != 0) {
            // The position of the first set bit gives the number of extra bytes.
            int mask = 128;
            int extraBytes = 0;
            while ((firstByte & mask) == 0) {
                mask >>= 1;
                extraBytes++;
            }
            // For example, first byte 0x41 stops at mask 64 with one extra byte, giving value 1. A
            // next byte of 0x23 then makes 256 + 35 = 291, and bytesRead grows by 2.
            long value = firstByte & ~mask;
            // A non-zero first byte means at most seven extra bytes, so indices 1 to 7 fit the
            // eight-byte buffer.
            reader.tryWriteBytesOrFail(((ByteReader2) this.input).bytes, 1, extraBytes, false);
            while (index < extraBytes) {
                index++;
                value = (((ByteReader2) this.input).bytes[index] & 255) + (value << 8);
            }
            this.bytesRead = extraBytes + 1 + this.bytesRead;
            return value;
        }
        return Long.MIN_VALUE;
    }

   public VarIntReader(AdRequestData request,int bytesRead) {
    this.input = request;
       this.bytesRead = bytesRead;
   }

   public VarIntReader() {
    this.input = new ByteReader2(8);
   }

}
