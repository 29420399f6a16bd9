package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelBase;

/**
 * A user property as it crosses the binder: its name, origin and time, and its value, held as a
 * long, a double or a string.
 */
public final class UserAttributeParcel extends ParcelBase {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new EventParcelCreator();

    public final int versionCode;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    /** As read from a parcel; version 1 carried its double as a float. */
    public UserAttributeParcel(int versionCode, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.versionCode = versionCode;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.doubleValue = versionCode == 1 ? (floatValue == null ? null : Double.valueOf(floatValue.doubleValue())) : doubleValue;
        this.stringValue = stringValue;
        this.origin = origin;
    }

    /** A property whose value is null, a Long, a Double or a String. */
    public UserAttributeParcel(long timestamp, Object value, String name, String origin) {
        if (value != null && !(value instanceof Long) && !(value instanceof Double) && !(value instanceof String)) {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
        this.versionCode = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = value instanceof Long ? (Long) value : null;
        this.doubleValue = value instanceof Double ? (Double) value : null;
        this.stringValue = value instanceof String ? (String) value : null;
        this.origin = origin;
    }

    public UserAttributeParcel(UserProperty property) {
        this(property.timestamp, property.value, property.name, property.origin);
    }

    /** The value: the Long, Double or String that is set, or null. */
    public final Object getValue() {
        if (this.longValue != null) {
            return this.longValue;
        }
        if (this.doubleValue != null) {
            return this.doubleValue;
        }
        return this.stringValue;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        EventParcelCreator.writeEventToParcel(this, out);
    }
}
