package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads3.Strings;
import a2.FirstColumnLongReader;

public final class UrlEntry extends UrlBase {
    public static final Parcelable.Creator<UrlEntry> CREATOR = new UrlEntryCreator();

    public final String description;
    public final String title;

    @Override
    public int hashCode() {
        // Starts from the id, then folds in title and description with multiplier 31. A null
        // title or description adds 0.
        int combine = Strings.combine(this.id, 527, 31);
        String str = this.title;
        int i = 0;
        int hashCode = (combine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.description;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The title is left out of this text.
        return FirstColumnLongReader.join(this.id, ": url=", this.description);
    }

    public UrlEntry(Parcel parcel) {
        // The read order must match writeToParcel: id, title, description.
        super(parcel.readString());
        this.title = parcel.readString();
        this.description = parcel.readString();
    }

    public UrlEntry(String str, String str2, String str3) {
        super(str);
        this.title = str2;
        this.description = str3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class check, so an instance of any other UrlBase subclass never equals a UrlEntry.
        if (obj == null || UrlEntry.class != obj.getClass()) {
            return false;
        }
        UrlEntry urlEntry = (UrlEntry) obj;
        // The id is compared with a plain equals, so it must not be null here.
        return this.id.equals(urlEntry.id) && DisplayUtil.equal(this.title, urlEntry.title) && DisplayUtil.equal(this.description, urlEntry.description);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
    }
}
