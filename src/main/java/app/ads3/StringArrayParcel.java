/*
 * Parcelable value holding a name and two string arrays, kept as given, and written to a parcel as
 * tagged fields 1 to 3.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import Constants.ParcelUtils;

import app.parcel.ParcelBase;

/**
 * Parcelable holding a name and two string arrays.
 */
public final class StringArrayParcel extends ParcelBase {

  public final String name;

  public final String[] ids;

  public final String[] labels;

  public StringArrayParcel(
      String name, String[] ids,
      String[] labels) {
    this.name = name;
    this.ids = ids;
    this.labels = labels;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Fields 1 to 3 are written inside a length-prefixed block.
    int dataPosition = ParcelUtils.beginLengthPrefix(dest, 20293);
    ParcelUtils.writeString(dest, 1, this.name);
    ParcelUtils.writeStringArray(dest, 2, this.ids);
    ParcelUtils.writeStringArray(dest, 3, this.labels);
    ParcelUtils.endLengthPrefix(dest, dataPosition);
  }

  public static final Parcelable.Creator<StringArrayParcel> CREATOR = new StringArrayParcelCreator();
}
