/*
 * Rebuilds a ParcelableResult from a parcel made of tagged fields. createFromParcel reads the
 * header to learn where the object ends, then reads field headers up to that position and
 * dispatches on each field number. Unknown fields are skipped, so extra fields do not stop
 * parsing. Fields that never appear keep their defaults of null, false and 0.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;


public final class ParcelableResultCreator implements Parcelable.Creator {
   public Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readHeader(parcel);
      String stringValue = null;
      boolean booleanValue = false;
      String secondStringValue = null;
      int intValue = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Casting to char keeps the low 16 bits, which hold the field number; for example, a
         // header whose low 16 bits are 3 is read as the int.
         switch((char)header) {
            case 1:
               stringValue = ParcelReader.readString(parcel, header);
               break;
            case 2:
               booleanValue = ParcelReader.readBoolean(parcel, header);
               break;
            case 3:
               intValue = ParcelReader.readInt(parcel, header);
               break;
            case 4:
               secondStringValue = ParcelReader.readString(parcel, header);
               break;
            default:
               ParcelReader.skipField(parcel, header);
         }
      }

      ParcelReader.skipToEnd(parcel, end);
      // The constructor's argument order differs from the field numbers: field 3's int goes second
      // and field 2's boolean goes last.
      return new ParcelableResult(stringValue, intValue, secondStringValue, booleanValue);
   }

   public Object[] newArray(int size) {
      return new ParcelableResult[size];
   }
}
