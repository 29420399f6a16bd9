package app.proto;

/**
 * Writes the protocol buffer wire format into a fixed range of a byte array.
 */
public final class ArrayCodedOutput extends CodedOutput {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public ArrayCodedOutput(byte[] buffer, int offset, int length) {
        if ((offset | length | (buffer.length - (offset + length))) < 0) {
            throw new IllegalArgumentException(String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d", buffer.length, offset, length));
        }
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    private void ensureSpace(int length) {
        if (length < 0 || limit - position < length) {
            throw new IndexOutOfBoundsException(String.format("Pos: %d, limit: %d, len: %d", position, limit, length));
        }
    }

    /**
     * Copies the first size bytes of data.
     */
    public final void writeRaw(byte[] data, int size) {
        ensureSpace(size);
        System.arraycopy(data, 0, buffer, position, size);
        position += size;
    }

    @Override
    public final void writeRawByte(byte b) {
        ensureSpace(1);
        buffer[position++] = b;
    }

    @Override
    public final void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    @Override
    public final void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            // negative values take ten bytes, as their 64-bit sign extension
            writeUInt64NoTag(value);
        }
    }

    @Override
    public final void writeUInt32NoTag(int value) {
        while ((value & ~0x7F) != 0) {
            writeRawByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    @Override
    public final void writeUInt64NoTag(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    @Override
    public final void writeFixed32NoTag(int value) {
        for (int shift = 0; shift < 32; shift += 8) {
            writeRawByte((byte) (value >> shift));
        }
    }

    @Override
    public final void writeFixed64NoTag(long value) {
        for (int shift = 0; shift < 64; shift += 8) {
            writeRawByte((byte) (value >> shift));
        }
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    @Override
    public final void writeUInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeUInt32NoTag(value);
    }

    @Override
    public final void writeUInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    @Override
    public final void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, 1);
        writeFixed64NoTag(value);
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) {
        writeTag(fieldNumber, 0);
        writeRawByte((byte) (value ? 1 : 0));
    }

    @Override
    public final void writeString(int fieldNumber, String value) {
        writeTag(fieldNumber, 2);
        byte[] bytes = value.getBytes(ProtoUtil.UTF_8);
        writeUInt32NoTag(bytes.length);
        writeRaw(bytes, bytes.length);
    }

    @Override
    public final void writeBytes(int fieldNumber, ByteString2 value) {
        writeTag(fieldNumber, 2);
        writeUInt32NoTag(value.size());
        value.writeTo(this);
    }
}
