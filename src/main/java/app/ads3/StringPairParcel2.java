/*
 * A Parcelable holding two strings, rebuilt through CREATOR. writeToParcel puts firstValue in
 * field 1 and secondValue in field 2 inside one length-prefixed block, so the creator has to read
 * those same field numbers.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.ParametersAreNonnullByDefault;

import Constants.ParcelUtils;

import app.parcel.ParcelBase;

/** A pair of two strings. */
@ParametersAreNonnullByDefault
public final class StringPairParcel2 extends ParcelBase {

  public static final Parcelable.Creator<StringPairParcel2> CREATOR = new StringPairParcelCreator();

  public StringPairParcel2(String firstValue, String secondValue) {
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  public final String firstValue;
  public final String secondValue;

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The value that beginLengthPrefix returns goes back to endLengthPrefix, so every field must
    // be written between these two calls.
    int beginObjectHeader = ParcelUtils.beginLengthPrefix(parcel, 20293);
    ParcelUtils.writeString(parcel, 1, firstValue);
    ParcelUtils.writeString(parcel, 2, secondValue);
    ParcelUtils.endLengthPrefix(parcel, beginObjectHeader);
  }
}
