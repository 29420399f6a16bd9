package app.ads3;

public final class ByteReader2 {
    public byte[] data;
    public int limit;
    public int position;

    public ByteReader2() {
    }

    public ByteReader2(byte[] payload) {
        data = payload;
        limit = payload.length;
    }

    public ByteReader2(int length) {
        data = new byte[length];
        limit = length;
    }

    public final void reset(int newLimit) {
        byte[] current = this.data;
        int capacity = current == null ? 0 : current.length;
        if (capacity < newLimit) {
            current = new byte[newLimit];
        }
        this.data = current;
        this.limit = newLimit;
        this.position = 0;
    }

    public final int readUnsignedByte() {
        return data[position++] & 255;
    }

    public final long readUnsignedInt() {
        byte[] buf = data;
        int i = position;
        int i2 = i + 1;
        byte byte1 = buf[i];
        int i3 = i2 + 1;
        byte byte2 = buf[i2];
        int i4 = i3 + 1;
        byte byte3 = buf[i3];
        position = i4 + 1;
        return ((byte2 & 0xFFL) << 16) | ((byte1 & 0xFFL) << 24) | ((byte3 & 0xFFL) << 8)
            | (buf[i4] & 0xFFL);
    }

    public final int readUnsignedShort() {
        byte[] data = this.data;
        int position = this.position;
        int index = position + 1;
        byte b = data[position];
        this.position = index + 1;
        return ((b & 255) << 8) | (data[index] & 255);
    }

    public final int readIntValue() {
        byte[] data = this.data;
        int start = this.position;
        int index = start + 1;
        byte b = data[start];
        int index2 = index + 1;
        byte b2 = data[index];
        int index3 = index2 + 1;
        byte b3 = data[index2];
        this.position = index3 + 1;
        return ((b & 255) << 24) | ((b2 & 255) << 16) | ((b3 & 255) << 8) | (data[index3] & 255);
    }

    public final int readPositiveInt() {
        int value = readIntValue();
        if (value < 0) {
            throw new IllegalStateException(
                Constants.MessageFormatter.format("Top bit not zero: ", value));
        }
        return value;
    }

    public final long readLongValue() {
        byte[] buf = data;
        int p0 = position;
        int p1 = p0 + 1;
        byte b0 = buf[p0];
        int p2 = p1 + 1;
        byte b1 = buf[p1];
        int p3 = p2 + 1;
        byte b2 = buf[p2];
        int p4 = p3 + 1;
        byte b3 = buf[p3];
        int p5 = p4 + 1;
        byte b4 = buf[p4];
        int p6 = p5 + 1;
        byte b5 = buf[p5];
        int p7 = p6 + 1;
        byte b6 = buf[p6];
        position = p7 + 1;
        return ((b0 & 0xFFL) << 56)
            | ((b2 & 0xFFL) << 40)
            | ((b3 & 0xFFL) << 32)
            | ((b4 & 0xFFL) << 24)
            | ((b5 & 0xFFL) << 16)
            | ((b6 & 0xFFL) << 8)
            | (buf[p7] & 0xFFL)
            | ((b1 & 0xFFL) << 48);
    }

    public final long readPositiveLong() {
        long value = readLongValue();
        if (value < 0) {
            throw new IllegalStateException(Strings.RowIdSelection.format("Top bit not zero: ", value));
        }
        return value;
    }

    public final String readString(int length) {
        if (length == 0) {
            return "";
        }
        int n = position;
        int n2 = n + length;
        int n3 = (n2 > limit || this.data[n2 - 1] != 0) ? length : length - 1;
        String s = new String(data, position, n3);
        this.position = n2;
        return s;
    }

    public final void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public final void setPosition(int position) {
        Checks.utils.checkArgument(position >= 0 && position <= limit);
        this.position = position;
    }

    public final void skipBytes(int bytes) {
        setPosition(position + bytes);
    }
}
