/*
 * Holds a comment frame tagged with the id "COMM" as three strings (language, description, text)
 * and moves it through an Android Parcel. The Parcel constructor reads the strings in the same
 * order that writeToParcel writes them, so the two must change together. Equality and hashing
 * cover all three strings, with two nulls counted as equal and a null hashed as 0.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentFrame extends UrlBase {
    public static final Parcelable.Creator<CommentFrame> CREATOR = new CommentFrameCreator();
    public final String language;
    public final String description;
    public final String text;

    /**
     * Rebuilds a frame from a Parcel filled by writeToParcel, and the three reads must keep the
     * order language, description, text.
     */
    public CommentFrame(Parcel parcel) {
        super("COMM");
        String readString = parcel.readString();
        int i = DisplayUtil.SDK_INT;
        this.language = readString;
        this.description = parcel.readString();
        this.text = parcel.readString();
    }

    public CommentFrame(String str, String str2, String str3) {
        super("COMM");
        this.language = str;
        this.description = str2;
        this.text = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj != null && CommentFrame.class == obj.getClass()) {
            CommentFrame commentFrame = (CommentFrame) obj;
            if (DisplayUtil.areEqual(this.description, commentFrame.description) && DisplayUtil.areEqual(this.language, commentFrame.language) && DisplayUtil.areEqual(this.text, commentFrame.text)) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.language;
        int hashCode = 0;
        if (str != null) {
            hashCode = str.hashCode();
        }
        // 527 is 17 * 31, so this is a 17-seeded, 31-multiplier hash over language, description
        // and text in that order; with all three null the result is 527 * 31 * 31 = 506447.
        int i = (hashCode + 527) * 31;
        String str2 = this.description;
        int hashCode2 = i + (str2 != null ? str2.hashCode() : 0);
        int i2 = hashCode2 * 31;
        String str3 = this.text;
        return i2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text is left out; only the id, language and description appear.
        return this.id + ": language=" + this.language + ", description=" + this.description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.language);
        parcel.writeString(this.description);
        parcel.writeString(this.text);
    }
}
