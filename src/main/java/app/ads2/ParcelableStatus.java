/*
 * Parcelable name and int value pair, recreated through ValueParcelCreator, with a null name
 * stored as an empty string.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import Constants.ParcelUtils;

import app.parcel.ParcelBase;

public final class ParcelableStatus extends ParcelBase {
  public static final Parcelable.Creator<ParcelableStatus> CREATOR = new app.ads2.ValueParcelCreator();

  public final String name;
  public final int value;

  public ParcelableStatus(String name, int value) {
    this.name = name == null ? "" : name;
    this.value = value;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Fields go into numbered slots inside a length-prefixed block, and the value returned here
    // must be handed to endLengthPrefix to close it.
    int N = ParcelUtils.beginLengthPrefix(dest, 20293);
    ParcelUtils.writeString(dest, 1, this.name);
    ParcelUtils.writeIntSlot(dest, 2, this.value);
    ParcelUtils.endLengthPrefix(dest, N);
  }
}
