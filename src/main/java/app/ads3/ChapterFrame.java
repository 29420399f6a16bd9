/*
 * Represents a parcelable frame tagged "CHAP" with an element id, a start and end offset, a start
 * and end time, and nested frames. writeToParcel and the Parcel constructor must handle the fields
 * in the same order: id, two ints, two longs, a count, then that many parcelables. equals compares
 * every field, nested frames included.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterFrame extends UrlBase {
    public static final Parcelable.Creator<ChapterFrame> CREATOR = new ChapterFrameCreator();
    public final String elementId;
    public final int startOffset;
    public final int endOffset;
    public final long startTime;
    public final long endTime;
    public final UrlBase[] subFrames;

    public ChapterFrame(String elementId, int startOffset, int endOffset, long startTime, long endTime, UrlBase[] subFrames) {
        super("CHAP");
        this.elementId = elementId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startTime = startTime;
        this.endTime = endTime;
        this.subFrames = subFrames;
    }

    public ChapterFrame(Parcel parcel) {
        super("CHAP");
        String readString = parcel.readString();
        int apiLevel = DisplayUtil.apiLevel;
        this.elementId = readString;
        this.startOffset = parcel.readInt();
        this.endOffset = parcel.readInt();
        this.startTime = parcel.readLong();
        this.endTime = parcel.readLong();
        // The count prefix written by writeToParcel tells how many nested parcelables follow.
        int readInt = parcel.readInt();
        this.subFrames = new UrlBase[readInt];
        for (int i = 0; i < readInt; i++) {
            this.subFrames[i] = (UrlBase) parcel.readParcelable(UrlBase.class.getClassLoader());
        }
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
        // Requires the exact same class, so an object of any other class is never equal.
        if (obj == null || ChapterFrame.class != obj.getClass()) {
            return false;
        }
        ChapterFrame other = (ChapterFrame) obj;
        return this.startOffset == other.startOffset && this.endOffset == other.endOffset && this.startTime == other.startTime && this.endTime == other.endTime && DisplayUtil.areEqual(this.elementId, other.elementId) && Arrays.equals(this.subFrames, other.subFrames);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme seeded with 527 (17 * 31). With all numbers zero and
        // a null id, the result is 16337, then 506447, then 15699857, then 486695567. The longs
        // contribute only their low 32 bits, and subFrames is left out, which stays consistent
        // with equals because equal frames still give equal hashes.
        int i = (((((((this.startOffset + 527) * 31) + this.endOffset) * 31) + ((int) this.startTime)) * 31) + ((int) this.endTime)) * 31;
        String str = this.elementId;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.elementId);
        parcel.writeInt(this.startOffset);
        parcel.writeInt(this.endOffset);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        // subFrames must be non-null here, because its length is written as the count the reader
        // depends on.
        parcel.writeInt(this.subFrames.length);
        for (UrlBase frame : this.subFrames) {
            parcel.writeParcelable(frame, 0);
        }
    }
}
