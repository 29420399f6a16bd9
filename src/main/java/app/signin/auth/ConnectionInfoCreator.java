/*
 * Rebuilds ResolveAccountRequest objects from a parcel. It reads a header giving the end position,
 * then reads tagged fields until that position, keeping the last value seen for each id. Fields
 * that are absent from the parcel keep their defaults of 0, null and false.
 */
package app.signin.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import app.parcel2.ConnectionResult;

public final class ConnectionInfoCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(int n)
    {
        return new ResolveAccountRequest[n];
    }

    
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int intHeader = ParcelReader.readHeader(parcel);
        int int0 = 0;
        IBinder iBinder = null;
        ConnectionResult connectionResult = null;
        boolean bl = false;
        boolean bl2 = false;
        while (parcel.dataPosition() < intHeader)
        {
            int intData = parcel.readInt();
            // The cast keeps the low 16 bits of the field header as the field id. Ids 1 to 5 fill
            // the int, the binder, the ConnectionResult and the two booleans; any other id is
            // skipped, so extra fields do not stop the read.
            switch ((char)intData)
            {
                default: {
                    ParcelReader.skipUnknownField(parcel, intData);
                    break;
                }
                case 5: {
                    bl2 = ParcelReader.readBooleanField(parcel, intData);
                    break;
                }
                case 4: {
                    bl = ParcelReader.readBooleanField(parcel, intData);
                    break;
                }
                case 3: {
                    connectionResult = ParcelReader.readParcelableField(parcel, intData, ConnectionResult.CREATOR);
                    break;
                }
                case 2: {
                    iBinder = ParcelReader.readStrongBinder(parcel, intData);
                    break;
                }
                case 1: {
                    int0 = ParcelReader.readIntField(parcel, intData);
                }
            }
        }
        // Called with the end position once the loop stops; the five values are then passed to the
        // constructor in id order.
        ParcelReader.ensureAtEnd(parcel, intHeader);
        return new ResolveAccountRequest(int0, iBinder, connectionResult, bl, bl2);
    }
}
