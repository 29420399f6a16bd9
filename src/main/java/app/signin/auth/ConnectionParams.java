/*
 * Parcelable holder of nine connection values that are set once in the constructor. They are
 * written as numbered slots inside a length-prefixed block and read back through CREATOR.
 */
package app.signin.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelBase;

import Constants.ParcelUtils;

public final class ConnectionParams extends ParcelBase {

  public static final Parcelable.Creator<ConnectionParams> CREATOR = new ResultCreator();

  public final int apiVersion;

  public final int clientType;

  public final int flags;

  public final long startMillis;

  public final long endMillis;

  public final String packageName;

  public final String accountName;

  public final int sdkVersion;

  public final int priority;

  /**
   * Arguments are taken by position: the first three ints are apiVersion, clientType and flags,
   * the longs are startMillis and endMillis, the strings are packageName and accountName, and the
   * last two ints are sdkVersion and priority.
   */
  public ConnectionParams(int i, int i2, int i3, long j, long j2, String str, String str2, int i4, int i5) {
    this.apiVersion = i;
    this.clientType = i2;
    this.flags = i3;
    this.startMillis = j;
    this.endMillis = j2;
    this.packageName = str;
    this.accountName = str2;
    this.sdkVersion = i4;
    this.priority = i5;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags0) {
    // The position returned by beginLengthPrefix must be passed to endLengthPrefix after the last
    // slot. Slots 1 to 9 follow the field order, so renumbering a slot changes what a reader gets
    // for it.
    int preferred = ParcelUtils.beginLengthPrefix(parcel, 20293);
    ParcelUtils.writeIntSlot(parcel, 1, this.apiVersion);
    ParcelUtils.writeIntSlot(parcel, 2, this.clientType);
    ParcelUtils.writeIntSlot(parcel, 3, this.flags);
    ParcelUtils.writeLongSlot(parcel, 4, this.startMillis);
    ParcelUtils.writeLongSlot(parcel, 5, this.endMillis);
    ParcelUtils.writeString(parcel, 6, this.packageName);
    ParcelUtils.writeString(parcel, 7, this.accountName);
    ParcelUtils.writeIntSlot(parcel, 8, this.sdkVersion);
    ParcelUtils.writeIntSlot(parcel, 9, this.priority);
    ParcelUtils.endLengthPrefix(parcel, preferred);
  }

}
