package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import Constants.ParcelUtils;

import app.parcel.ParcelBase;

/**
 * A configuration in the tagged parcel layout that ConfigCreator reads: a name (field 2), four ints
 * (3, 4, 6, 7), nested configurations (8) and nine flags (5, 9 to 16).
 */
public final class ConfigParcel extends ParcelBase {
    public static final Parcelable.Creator CREATOR = new ConfigCreator();

    public final String name;
    public final int first;
    public final int second;
    public final boolean flag;
    public final int third;
    public final int fourth;
    public final ConfigParcel[] children;
    public final boolean[] options;

    public ConfigParcel(String name, int first, int second, boolean flag, int third, int fourth,
            ConfigParcel[] children, boolean flag2, boolean flag3, boolean flag4, boolean flag5,
            boolean flag6, boolean flag7, boolean flag8, boolean flag9) {
        this.name = name;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.children = children;
        this.options = new boolean[] {flag2, flag3, flag4, flag5, flag6, flag7, flag8, flag9};
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginLengthPrefix(parcel, 20293);
        ParcelUtils.writeString(parcel, 2, name);
        ParcelUtils.writeIntSlot(parcel, 3, first);
        ParcelUtils.writeIntSlot(parcel, 4, second);
        ParcelUtils.writeBooleanSlot(parcel, 5, flag);
        ParcelUtils.writeIntSlot(parcel, 6, third);
        ParcelUtils.writeIntSlot(parcel, 7, fourth);
        ParcelUtils.writeParcelableArray(parcel, 8, children, flags);
        for (int i = 0; i < options.length; i++) {
            ParcelUtils.writeBooleanSlot(parcel, 9 + i, options[i]);
        }
        ParcelUtils.endLengthPrefix(parcel, start);
    }
}
