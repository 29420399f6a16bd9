/*
 * A Parcelable pair of strings, written as a length-prefixed block with field ids 1 for name and 2
 * for value. StringPairCreator reads these ids back, skips any other id and leaves an absent field
 * null.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import Constants.ParcelUtils;

/**
 * Parcelable class with two public string fields.
 *
 */
public final class StringPair extends ParcelBase {

  /**
   * Android's Parcel looks up this static CREATOR field to rebuild StringPair instances.
   */
  public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();


  /** The first string. */
  public final String name;

  /** The second string. */
  public final String value;

  public StringPair(String stringOne, String stringTwo) {
    this.name = stringOne;
    this.value = stringTwo;
  }


  @Override
  public void writeToParcel(Parcel out, int flags) {
    int headerPosition = ParcelUtils.beginLengthPrefix(out, 20293);
    ParcelUtils.writeString(out, 1, name);
    ParcelUtils.writeString(out, 2, value);
    ParcelUtils.endLengthPrefix(out, headerPosition);
  }

}
