/*
 * Reads an AdSettingsParcel from a field-tagged parcel block. Field ids 2, 3 and 4 fill the three
 * booleans, and any other id is skipped.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;


public final class FlagsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // A field missing from the parcel keeps the value false.
    boolean enabled = false;
    int end = ParcelReader.readHeader(parcel);
    boolean flag = false;
    boolean autoPlay = false;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the field header hold the field id.
      switch ((char) header) {
        case 2: {
          enabled = ParcelReader.readBoolean(parcel, header);
          continue;
        }
        case 3: {
          flag = ParcelReader.readBoolean(parcel, header);
          continue;
        }
        case 4: {
          autoPlay = ParcelReader.readBoolean(parcel, header);
          continue;
        }
        default:
          ParcelReader.skipUnknownField(parcel, header);
          continue;
      }
    }
    // Leaves the parcel positioned at the block end for whatever is read next.
    ParcelReader.skipToEnd(parcel, end);
    return new AdSettingsParcel(enabled, flag, autoPlay);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AdSettingsParcel[size];
  }
}
