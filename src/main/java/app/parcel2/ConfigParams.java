/*
 * Holds a flag, a nullable label and two ints, mode and priority. It writes them into a Parcel as
 * numbered fields inside a length-prefixed block, and ConfigParamsCreator reads that block back
 * into this class.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.core2.AppHelper;
import app.parcel.ParcelBase;
import javax.annotation.Nullable;

public final class ConfigParams extends ParcelBase {
    public static final Parcelable.Creator<ConfigParams> CREATOR = new ConfigParamsCreator();
    public final boolean flag;
    public final int mode;

    @Nullable
    public final String label;
    public final int priority;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = Constants.ParcelUtils.beginLengthPrefix(parcel, 20293);
        Constants.ParcelUtils.writeBooleanSlot(parcel, 1, this.flag);
        Constants.ParcelUtils.writeString(parcel, 2, this.label);
        Constants.ParcelUtils.writeIntSlot(parcel, 3, this.mode);
        Constants.ParcelUtils.writeIntSlot(parcel, 4, this.priority);
        Constants.ParcelUtils.endLengthPrefix(parcel, headerPosition);
    }

    public ConfigParams(int modeCode, int priorityCode, String label, boolean flag) {
        this.flag = flag;
        this.label = label;
        // The codes are not stored as given. Each one goes through AppHelper.inverseLookup and
        // then has one subtracted. writeToParcel writes the stored results unchanged, and the
        // creator passes them back into this constructor, so on reading they go through the same
        // conversion again.
        this.mode = AppHelper.inverseLookup(modeCode) - 1;
        this.priority = AppHelper.inverseLookup(priorityCode) - 1;
    }
}
