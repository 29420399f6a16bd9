/*
 * Parcelable value holding a colour space, range and transfer, plus optional HDR static-info
 * bytes. writeToParcel writes the three ints, a presence flag and then the bytes, and the Parcel
 * constructor reads them back in the same order, so the two must change together. equals compares
 * all four fields, including the array contents, and hashCode is computed once and cached.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import text.Concat;

public final class ColorInfo2 implements Parcelable {
    public static final Parcelable.Creator<ColorInfo2> CREATOR = new ParcelCreator7();
    /**
     * 0 means not yet computed, so a hash that really equals 0 is recomputed on every call.
     */
    public int cachedHashCode;
    public final int colorRange;
    public final int colorSpace;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        int space = this.colorSpace;
        int range = this.colorRange;
        int transfer = this.colorTransfer;
        // Only the presence of HDR info is printed, not its bytes.
        boolean hasHdrInfo = this.hdrStaticInfo != null;
        StringBuilder sb = new StringBuilder(Concat.of("ColorInfo(", space, ", ", range, ", "));
        sb.append(transfer);
        sb.append(", ");
        sb.append(hasHdrInfo);
        sb.append(")");
        return sb.toString();
    }

    public ColorInfo2(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    public ColorInfo2(Parcel parcel) {
        this.colorSpace = parcel.readInt();
        this.colorRange = parcel.readInt();
        this.colorTransfer = parcel.readInt();
        // A non-zero flag means a byte array follows; otherwise nothing more is read and the field
        // stays null.
        this.hdrStaticInfo = parcel.readInt() != 0 ? parcel.createByteArray() : null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so subclasses never compare equal.
        if (obj != null && ColorInfo2.class == obj.getClass()) {
            ColorInfo2 colorInfo2 = (ColorInfo2) obj;
            if (this.colorSpace == colorInfo2.colorSpace && this.colorRange == colorInfo2.colorRange && this.colorTransfer == colorInfo2.colorTransfer && Arrays.equals(this.hdrStaticInfo, colorInfo2.hdrStaticInfo)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int cached = this.cachedHashCode;
        if (cached != 0) {
            return cached;
        }
        // Example: space 1, range 2, transfer 3 and null info give 528*31 = 16368, plus 2 is
        // 16370, times 31 is 507470, plus 3 is 507473, times 31 is 15731663, plus 0 for the null
        // array.
        int hashCode = ((((((this.colorSpace + 527) * 31) + this.colorRange) * 31) + this.colorTransfer) * 31) + Arrays.hashCode(this.hdrStaticInfo);
        this.cachedHashCode = hashCode;
        return hashCode;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.colorSpace);
        parcel.writeInt(this.colorRange);
        parcel.writeInt(this.colorTransfer);
        // The flag lets the reader tell a null array apart from a present one.
        parcel.writeInt(this.hdrStaticInfo != null ? 1 : 0);
        byte[] info = this.hdrStaticInfo;
        if (info != null) {
            parcel.writeByteArray(info);
        }
    }
}
