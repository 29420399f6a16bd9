/*
 * Rebuilds an IntentHolder from a parcel block of id-tagged fields. Field 1 is read as an Intent
 * and every other field is skipped. The holder gets null if field 1 never appears.
 */
package app.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;


public final class IntentCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel data) {
    Intent intent = null;
    // The value returned here is the block's end position, which bounds the loop below.
    int skipUnknownField = ParcelReader.readHeader(data);
    while (data.dataPosition() < skipUnknownField) {
      int readHeader = data.readInt();
      // the low 16 bits of the header hold the field id
      switch ((char) readHeader) {
        case 1:
          intent = ParcelReader.readParcelable(data, readHeader, Intent.CREATOR);
          break;
        default:
          ParcelReader.skipUnknownField(data, readHeader);
          break;
      }
    }
    ParcelReader.finishReading(data, skipUnknownField);
    return new IntentHolder(intent);
  }
  public final Object[] newArray(int size) {
    return new IntentHolder[size];
  }
}
