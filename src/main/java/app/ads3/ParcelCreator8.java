/*
 * Rebuilds a CacheConfig by reading tagged fields until the end position that the header returns,
 * then constructing it from the collected values; newArray supplies CacheConfig arrays.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;


// Parcelable.Creator for CacheConfig.
public final class ParcelCreator8 implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.readHeader(parcel);
    // Fields missing from the parcel keep these defaults of 0 and null.
    int int3 = 0;
    String timestamp = null;

    int num0 = 0;
    int num1 = 0;
    int num3 = 0;
    int priority = 0;
    int num2 = 0;

    while (parcel.dataPosition() < end) {
      int i = parcel.readInt();
      // The low 16 bits of each field header give the field number, and unknown numbers are
      // skipped so that extra fields do not stop the read.
      switch (i & 65535) {
        case 1:
          priority = ParcelReader.readIntField(parcel, i);
          break;
        case 2:
          num0 = ParcelReader.readIntField(parcel, i);
          break;
        case 3 :
          num1 = ParcelReader.readIntField(parcel, i);
          break;
        case 4:
          num3 = ParcelReader.readIntField(parcel, i);
          break;
        case 5:
          timestamp = ParcelReader.readStringField(parcel, i);
          break;
        case 6:
          num2 = ParcelReader.readIntField(
              parcel,
              i
          );
          break;
        case 7:
          int3 = ParcelReader.readIntField(parcel, i);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, i);
      }
    }

    ParcelReader.skipToEnd(parcel, end);
    // Constructor arguments follow field numbers 1 through 7 in order, whatever the local variable
    // names suggest.
    return new CacheConfig(priority, num0, num1, num3, timestamp, num2, int3);
  }

  @Override
  public Object[] newArray(int i) {
    return new CacheConfig[i];
  }
}
