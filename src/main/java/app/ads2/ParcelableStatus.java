package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStatus extends n4.ParcelBase {
  public static final Parcelable.Creator<ParcelableStatus> CREATOR = new app.ads2.ValueParcelCreator();

  public final String name;
  public final int value;

  public ParcelableStatus(String name, int value) {
    // A null name is stored as an empty string, so name is never null.
    this.name = name == null ? "" : name;
    this.value = value;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Fields go in slots 1 and 2 between begin and end. endLengthPrefix needs the returned
    // position.
    int N = app.ads2.Constants.ParcelUtils.beginLengthPrefix(dest, 20293);
    app.ads2.Constants.ParcelUtils.writeString(dest, 1, this.name);
    app.ads2.Constants.ParcelUtils.writeIntSlot(dest, 2, this.value);
    app.ads2.Constants.ParcelUtils.endLengthPrefix(dest, N);
  }
}
