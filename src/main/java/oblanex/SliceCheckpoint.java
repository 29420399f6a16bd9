/*
 * Value class for an extraction checkpoint of a pack slice, exposed through the generic PackHeader
 * getters. Those getters map each field to a different name.
 */
package oblanex;

public final class SliceCheckpoint extends PackHeader {
    public final int fileExtractionStatus;
    public final String filePath;
    public final long fileOffset;
    public final int previousChunk;
    public final long remainingBytes;

    /**
     * Argument order is status, previous chunk, offset, remaining bytes, path, which differs from
     * the field order.
     */
    public SliceCheckpoint(int i, int i2, long j, long j2, String str) {
        this.fileExtractionStatus = i;
        this.filePath = str;
        this.fileOffset = j;
        this.remainingBytes = j2;
        this.previousChunk = i2;
    }

    @Override
    public final String getName() {
        return this.filePath;
    }

    /**
     * PackHeader's slot, format, size and timestamp map to fileExtractionStatus, previousChunk,
     * fileOffset and remainingBytes respectively. Callers using the PackHeader view must keep to
     * this mapping.
     */
    @Override
    public final int getSlot() {
        return this.fileExtractionStatus;
    }

    @Override
    public final int getFormat() {
        return this.previousChunk;
    }

    @Override
    public final long getSize() {
        return this.fileOffset;
    }

    @Override
    public final long getTimestamp() {
        return this.remainingBytes;
    }

    @Override
    public final String toString() {
        int i = this.fileExtractionStatus;
        String str = this.filePath;
        long j = this.fileOffset;
        long j2 = this.remainingBytes;
        int i2 = this.previousChunk;
        // String.valueOf makes a null path count as "null" when sizing. The 157 extra characters
        // cover the fixed labels and numbers.
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(str).length() + 157);
        stringBuilder.append("SliceCheckpoint{fileExtractionStatus=").append(i).append(", filePath=").append(str).append(", fileOffset=").append(j).append(", remainingBytes=").append(j2).append(", previousChunk=").append(i2).append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison goes through the PackHeader getters, so any PackHeader with matching values
        // is equal. A null path matches only another null name.
        if (o instanceof PackHeader) {
            PackHeader packHeader = (PackHeader) o;
            if (this.fileExtractionStatus == packHeader.getSlot() && (this.filePath == null ? packHeader.getName() == null : this.filePath.equals(packHeader.getName())) && this.fileOffset == packHeader.getSize() && this.remainingBytes == packHeader.getTimestamp() && this.previousChunk == packHeader.getFormat()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running hash, which is then multiplied by 1000003, starting
        // from the extraction status.
        int hash = (this.fileExtractionStatus ^ 1000003) * 1000003;
        String str = this.filePath;
        int pathHash = str == null ? 0 : str.hashCode();
        long offset = this.fileOffset;
        long remaining = this.remainingBytes;
        // Long fields are folded by XOR of their high and low halves. For example, an offset of
        // 0x100000002 gives 2 ^ 1 = 3 before mixing.
        return (((hash ^ pathHash) * 1000003 ^ (int) (offset ^ (offset >>> 32))) * 1000003
                ^ (int) ((remaining >>> 32) ^ remaining)) * 1000003 ^ this.previousChunk;
    }
}
