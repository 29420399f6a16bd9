/*
 * A Parcelable name and count, written as a length-prefixed block with field 1 holding the string
 * and field 2 the int. NameCountCreator reads them back, skips unknown ids and defaults an absent
 * field to null or 0.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import Constants.ParcelUtils;

/**
 * A Parcelable class with two public fields.
 *
 */
public final class NameCountParcel extends ParcelBase {

  public static final Parcelable.Creator<NameCountParcel> CREATOR = new NameCountCreator();

  public final String name;

  public final int count;

  public NameCountParcel(String name, int count) {
    this.name = name;
    this.count = count;
  }


  @Override
  public void writeToParcel(Parcel out, int flags) {
    int headerPosition = ParcelUtils.beginLengthPrefix(out, 20293);
    ParcelUtils.writeString(out, 1, name);
    ParcelUtils.writeIntSlot(out, 2, count);
    // Closes the block begun at headerPosition around the fields written in between.
    ParcelUtils.endLengthPrefix(out, headerPosition);
  }

}
