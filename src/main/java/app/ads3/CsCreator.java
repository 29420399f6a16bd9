/*
 * Rebuilds an AdSettings from a parcel of tagged fields. Each field id selects one of eight values
 * to read, unknown ids are skipped, and any field that is absent keeps its default of false, 0 or
 * null.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client.AdSettingsParcel;

import app.parcel.ParcelReader;

public final class CsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readSize yields the end position of this object's data. Fields are read until the parcel
        // position reaches it, and checkSize is then called with the same end.
        int size = ParcelReader.readSize(parcel);
        AdSettingsParcel adSettingsParcel = null;
        boolean isEnabled = false;
        int bannerHeight = 0;
        boolean isFluid = false;
        int offsetX = 0;
        boolean useCustomSize = false;
        int offsetY = 0;
        int orientation = 0;
        while (parcel.dataPosition() < size) {
            int fieldId = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header for choosing the field;
            // every read call still gets the full header.
            switch ((char) fieldId) {
                case 1:
                    orientation = ParcelReader.readIntValue(parcel, fieldId);
                    break;
                case 2:
                    isEnabled = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 3:
                    bannerHeight = ParcelReader.readIntValue(parcel, fieldId);
                    break;
                case 4:
                    isFluid = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 5:
                    offsetX = ParcelReader.readIntValue(parcel, fieldId);
                    break;
                case 6:
                    adSettingsParcel = ParcelReader.readParcelable(parcel, fieldId, AdSettingsParcel.CREATOR);
                    break;
                case 7:
                    useCustomSize = ParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 8:
                    offsetY = ParcelReader.readIntValue(parcel, fieldId);
                    break;
                default:
                    ParcelReader.skipField(parcel, fieldId);
                    break;
            }
        }
        ParcelReader.checkSize(parcel, size);
        // The constructor arguments follow field ids 1 through 8 in order.
        return new AdSettings(orientation, isEnabled, bannerHeight, isFluid, offsetX, adSettingsParcel, useCustomSize, offsetY);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i null slots, as Parcelable.Creator expects.
        return new AdSettings[i];
    }
}
