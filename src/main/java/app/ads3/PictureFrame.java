/*
 * An immutable picture metadata entry holding a type, MIME type, description, width, height,
 * depth, color count and raw bytes. It can be read from a length-prefixed ByteReader2 stream,
 * passed through an Android Parcel, and applied to a MetadataBuilder. The Parcel constructor must
 * read fields in the order writeToParcel writes them. equals and hashCode cover all eight fields,
 * including the byte contents.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;


import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class PictureFrame implements ParcelableCallback {
    public static final Parcelable.Creator<PictureFrame> CREATOR =
            new MessageCreator();
    public final int colors;
    public final int depth;
    public final String description;
    public final int height;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;
    public final int width;

    /**
     * Byte lengths above this are read in chunks, so a large declared length does not allocate the
     * whole array before any bytes have been read.
     */
    private static final int READ_CHUNK_SIZE = 64 * 1024;

    @Override
    public final int hashCode() {
        // Starts from 527 (17 * 31) plus pictureType and folds each later field in with multiplier
        // 31, ending with the hash of the byte contents.
        int hashCode = (this.pictureType + 527) * 31;
        int hashCode2 = Strings.combine(this.mimeType, hashCode, 31);
        int hashCode3 = ((((Strings.combine(this.description, hashCode2, 31) + this.width) * 31 + this.height) * 31 + this.depth) * 31 + this.colors) * 31;
        return Arrays.hashCode(this.pictureData) + hashCode3;
    }

    public PictureFrame(int pictureType2, String mimeType2, String description2, int width2, int height2, int depth2, int colors2, byte[] pictureData2) {
        this.pictureType = pictureType2;
        this.mimeType = mimeType2;
        this.description = description2;
        this.width = width2;
        this.height = height2;
        this.depth = depth2;
        this.colors = colors2;
        this.pictureData = pictureData2;
    }

    public PictureFrame(Parcel parcel) {
        this.pictureType = parcel.readInt();
        this.mimeType = parcel.readString();
        this.description = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.depth = parcel.readInt();
        this.colors = parcel.readInt();
        this.pictureData = parcel.createByteArray();
    }

    public static PictureFrame readFrom(ByteReader2 byteBuffer) {
        // Stream layout: type int, UTF-8 MIME type and ASCII description each preceded by their
        // length, four ints for width, height, depth and colors, then the byte length and the
        // bytes.
        int readInt = byteBuffer.readInt();
        String readString = byteBuffer.readString(byteBuffer.readInt(), Encodings.UTF8);
        String readString2 = byteBuffer.readString(byteBuffer.readInt(), Encodings.ASCII);
        int readInt2 = byteBuffer.readInt();
        int readInt3 = byteBuffer.readInt();
        int readInt4 = byteBuffer.readInt();
        int readInt5 = byteBuffer.readInt();
        byte[] bArr = readByteArray(byteBuffer, byteBuffer.readInt());
        return new PictureFrame(readInt, readString, readString2, readInt2, readInt3, readInt4, readInt5, bArr);
    }

    private static byte[] readByteArray(ByteReader2 byteBuffer, int length) {
        // A negative length is rejected before any allocation.
        if (length < 0) {
            throw new IllegalArgumentException("Invalid picture data length: " + length);
        }
        if (length <= READ_CHUNK_SIZE) {
            byte[] data = new byte[length];
            byteBuffer.readBytes(data, 0, length);
            return data;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(READ_CHUNK_SIZE);
        byte[] chunk = new byte[READ_CHUNK_SIZE];
        int remaining = length;
        while (remaining > 0) {
            // For example, a length of 150000 is read as 65536, 65536 and 18928 bytes.
            int count = Math.min(remaining, chunk.length);
            byteBuffer.readBytes(chunk, 0, count);
            out.write(chunk, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    @Override
    public final void dispatchEvent(MetadataBuilder builder) {
        // Only the picture type and bytes reach the builder, and the other fields are not used
        // here.
        builder.setPayload(this.pictureType, this.pictureData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PictureFrame.class == obj.getClass()) {
            PictureFrame pictureFrame = (PictureFrame) obj;
            // Calls equals on this object's mimeType and description, so those two must be
            // non-null.
            return this.pictureType == pictureFrame.pictureType && this.mimeType.equals(pictureFrame.mimeType) && this.description.equals(pictureFrame.description) && this.width == pictureFrame.width && this.height == pictureFrame.height && this.depth == pictureFrame.depth && this.colors == pictureFrame.colors && Arrays.equals(this.pictureData, pictureFrame.pictureData);
        }
        return false;
    }

    @Override
    public final String toString() {
        // Only the MIME type and description are shown, not the dimensions or bytes.
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order must match the read order of the Parcel constructor.
        parcel.writeInt(this.pictureType);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.depth);
        parcel.writeInt(this.colors);
        parcel.writeByteArray(this.pictureData);
    }
}
