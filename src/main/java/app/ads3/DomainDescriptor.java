/*
 * Parcelable value that holds a domain, a description and a token. Equality and hashing use all
 * three strings and tolerate nulls through DisplayUtil.areEqual, while toString shows only the
 * domain and description. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them, and CREATOR rebuilds instances from a Parcel.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

public final class DomainDescriptor extends UrlBase {
    public static final Parcelable.Creator<DomainDescriptor> CREATOR;
    public final String domain;
    public final String description;
    public final String token;

    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else {
            if (obj != null) {
                Class objClass = obj.getClass();
                // The class must match exactly, so only another DomainDescriptor can compare
                // equal.
                if (DomainDescriptor.class == objClass) {
                    DomainDescriptor other = (DomainDescriptor)obj;
                    if (DisplayUtil.areEqual(this.description, other.description) && DisplayUtil.areEqual(this.domain, other.domain) && DisplayUtil.areEqual(this.token, other.token)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    /**
     * Computed as ((h(domain) + 527) * 31 + h(description)) * 31 + h(token), where a null field
     * counts as 0. For example, with all three fields null the result is 527 * 31 * 31 = 506447.
     */
    public final int hashCode() {
        int result = 0;
        if (this.domain != null) {
            result = this.domain.hashCode();
        }

        result += 527;
        result *= 31;
        if (this.description != null) {
            result += this.description.hashCode();
        }

        result *= 31;
        if (this.token != null) {
            result += this.token.hashCode();
        }

        return result;
    }

    public final String toString() {
        return id + ": domain=" + this.domain + ", description=" + this.description;
    }

    /**
     * The write order domain, description, token must match the Parcel constructor, or the fields
     * come back swapped.
     */
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.domain);
        dest.writeString(this.description);
        dest.writeString(this.token);
    }

    public DomainDescriptor(final Parcel in) {
        super("----");
        String domainValue = in.readString();
        int apiLevel = DisplayUtil.apiLevel;
        this.domain = domainValue;
        this.description = in.readString();
        this.token = in.readString();
    }

    /**
     * Any of the three strings may be null; equals, hashCode and writeToParcel all accept null
     * fields.
     */
    public DomainDescriptor(final String domain, final String description, final String token) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.token = token;
    }

    static {
        CREATOR = new ParcelableCreator2();
    }
}
