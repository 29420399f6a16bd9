package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import Constants.ParcelUtils;

public final class EventParcelCreator implements Parcelable.Creator {

    public static void writeEventToParcel(UserAttributeParcel userAttribute, Parcel out) {
        int lengthPrefixStartingPosition = ParcelUtils.beginLengthPrefix(out, 20293);
        ParcelUtils.writeIntSlot(out, 1, userAttribute.versionCode);
        ParcelUtils.writeString(out, 2, userAttribute.name);
        ParcelUtils.writeLongSlot(out, 3, userAttribute.timestamp);
        Long longValue = userAttribute.longValue;
        if (longValue != null) {
            // field 4 header with an 8-byte payload
            out.writeInt(0x80004);
            out.writeLong(longValue);
        }
        ParcelUtils.writeString(out, 6, userAttribute.stringValue);
        ParcelUtils.writeString(out, 7, userAttribute.origin);
        Double doubleValue = userAttribute.doubleValue;
        if (doubleValue != null) {
            // field 8 header with an 8-byte payload
            out.writeInt(0x80008);
            out.writeDouble(doubleValue);
        }
        ParcelUtils.endLengthPrefix(out, lengthPrefixStartingPosition);
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int validateObjectHeader = ParcelReader.readHeader(in);
        String stringValue = null;
        Double doubleValue = null;
        String origin = null;
        String userAttributeName = null;
        Long longValue = null;
        Float valueFloat = null;
        long timestamp = 0;
        int versionCode = 0;

        while(in.dataPosition() < validateObjectHeader) {
            int field = in.readInt();
            switch((char)field) {
                case '\u0001':
                    versionCode = ParcelReader.readIntValue(in, field);
                    break;
                case '\u0002':
                    userAttributeName = ParcelReader.readStringValue(in, field);
                    break;
                case '\u0003':
                    timestamp = ParcelReader.readLongValue(in, field);
                    break;
                case '\u0004':
                    int longSlotLength = ParcelReader.readSize(in, field);
                    if (longSlotLength == 0) {
                        longValue = null;
                    } else {
                        ParcelReader.checkSize(in, longSlotLength, 8);
                        longValue = in.readLong();
                    }
                    break;
                case '\u0005':
                    int floatSlotLength = ParcelReader.readSize(in, field);
                    if (floatSlotLength == 0) {
                        valueFloat = null;
                    } else {
                        ParcelReader.checkSize(in, floatSlotLength, 4);
                        valueFloat = in.readFloat();
                    }
                    break;
                case '\u0006':
                    stringValue = ParcelReader.readStringValue(in, field);
                    break;
                case '\u0007':
                    origin = ParcelReader.readStringValue(in, field);
                    break;
                case '\u0008':
                    int doubleSlotLength = ParcelReader.readSize(in, field);
                    if (doubleSlotLength == 0) {
                        doubleValue = null;
                    } else {
                        ParcelReader.checkSize(in, doubleSlotLength, 8);
                        doubleValue = in.readDouble();
                    }
                    break;
                default:
                    ParcelReader.skipUnknownField(in, field);
                    break;
            }
        }

        ParcelReader.skipToEnd(in, validateObjectHeader);
        return new UserAttributeParcel(versionCode, userAttributeName, timestamp, longValue, valueFloat, stringValue, origin, doubleValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAttributeParcel[size];
    }
}
