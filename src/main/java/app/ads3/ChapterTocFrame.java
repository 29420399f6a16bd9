/*
 * Holds a frame tagged CTOC: an element id, top-level and ordered flags, child element ids and
 * nested frames. It can be built directly or rebuilt from a Parcel. writeToParcel writes the
 * fields in exactly the order the Parcel constructor reads them, so the two must change together.
 * Equality compares every field, while the hash uses only the flags and the id.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterTocFrame extends UrlBase {
    public static final Parcelable.Creator<ChapterTocFrame> CREATOR = new ParcelableCreator7();
    public final String elementId;
    public final boolean topLevel;
    public final boolean ordered;
    public final String[] children;
    public final UrlBase[] subFrames;

    public ChapterTocFrame(String elementId, boolean topLevel, boolean ordered, String[] children, UrlBase[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.topLevel = topLevel;
        this.ordered = ordered;
        this.children = children;
        this.subFrames = subFrames;
    }

    public ChapterTocFrame(Parcel parcel) {
        super("CTOC");
        this.elementId = parcel.readString();
        boolean isOrdered = false;
        // Each flag travels as one byte, and any nonzero byte reads as true, matching the 1 or 0
        // that writeToParcel writes.
        this.topLevel = parcel.readByte() != 0;
        this.ordered = parcel.readByte() != 0 ? true : isOrdered;
        this.children = parcel.createStringArray();
        // Nested frames arrive as a count followed by that many parcelables, each read with
        // UrlBase's class loader.
        int readInt = parcel.readInt();
        this.subFrames = new UrlBase[readInt];
        for (int i = 0; i < readInt; i++) {
            this.subFrames[i] = (UrlBase) parcel.readParcelable(UrlBase.class.getClassLoader());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChapterTocFrame.class != obj.getClass()) {
            return false;
        }
        ChapterTocFrame other = (ChapterTocFrame) obj;
        return this.topLevel == other.topLevel && this.ordered == other.ordered && DisplayUtil.isEqual(this.elementId, other.elementId) && Arrays.equals(this.children, other.children) && Arrays.equals(this.subFrames, other.subFrames);
    }

    @Override
    public final int hashCode() {
        String str = this.elementId;
        // Children and subFrames are left out of the hash, which still agrees with equals because
        // equal frames share these fields; for example topLevel true, ordered false and a null id
        // give ((1+527)*31+0)*31+0 = 507408.
        return (((((this.topLevel ? 1 : 0) + 527) * 31) + (this.ordered ? 1 : 0)) * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.elementId);
        parcel.writeByte(this.topLevel ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.ordered ? (byte) 1 : (byte) 0);
        parcel.writeStringArray(this.children);
        // subFrames must be non-null, since its length is written first so the reader can size its
        // array.
        parcel.writeInt(this.subFrames.length);
        for (UrlBase frame : this.subFrames) {
            parcel.writeParcelable(frame, 0);
        }
    }
}
