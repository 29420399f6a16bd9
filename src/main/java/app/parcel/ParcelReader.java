package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the tagged parcel layout that the creators share. An object starts with a header whose low
 * 16 bits are 20293 and whose size follows; each field starts with a header whose low 16 bits are
 * the field id and whose high 16 bits are the field size, or 0xFFFF when the size follows as an
 * int.
 */
public final class ParcelReader {
    public static final int OBJECT_HEADER = 20293;

    private ParcelReader() {}

    /** Thrown when a parcel does not hold the layout that its reader expects. */
    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((char) header != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static int beginHeader(Parcel parcel) {
        return readHeader(parcel);
    }

    public static int readObjectHeader(Parcel parcel) {
        return readHeader(parcel);
    }

    /** The size of the field that the header starts. */
    public static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    public static int readSize(Parcel parcel) {
        return readHeader(parcel);
    }

    public static int readArraySize(Parcel parcel, int header) {
        return readSize(parcel, header);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + readSize(parcel, header));
    }

    public static void skipField(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    public static void skipUnknown(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    /** Checks that the reading stopped exactly at the end of the object. */
    public static void checkEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static void finishHeader(Parcel parcel, int end) {
        checkEnd(parcel, end);
    }

    public static void validateEnd(Parcel parcel, int end) {
        checkEnd(parcel, end);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        checkEnd(parcel, end);
    }

    public static void ensureEnd(Parcel parcel, int end) {
        checkEnd(parcel, end);
    }

    public static void enforceEnd(Parcel parcel, int end) {
        checkEnd(parcel, end);
    }

    public static void assertEnd(Parcel parcel, int end) {
        checkEnd(parcel, end);
    }

    public static void finishReading(Parcel parcel, int end) {
        checkEnd(parcel, end);
    }

    public static void finishRead(Parcel parcel, int end) {
        checkEnd(parcel, end);
    }

    public static void endHeader(Parcel parcel, int end) {
        checkEnd(parcel, end);
    }

    public static void validateHeader(Parcel parcel, int end) {
        checkEnd(parcel, end);
    }

    public static void validateObjectHeader(Parcel parcel, int end) {
        checkEnd(parcel, end);
    }

    public static void skipToEnd(Parcel parcel, int end) {
        checkEnd(parcel, end);
    }

    /** Checks that a field of the given size holds exactly the expected number of bytes. */
    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static void checkSize(Parcel parcel, int end) {
        checkEnd(parcel, end);
    }

    public static void validateObjectSize(Parcel parcel, int size, int expected) {
        checkSize(parcel, size, expected);
    }

    public static void checkFixedSize(Parcel parcel, int header, int expected) {
        checkSize(parcel, readSize(parcel, header), expected);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkFixedSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static boolean readBooleanField(Parcel parcel, int header) {
        return readBoolean(parcel, header);
    }

    public static boolean readBooleanSlot(Parcel parcel, int header) {
        return readBoolean(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        checkFixedSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static int readIntField(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static int readIntSlot(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static int readIntValue(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static int readInteger(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        checkFixedSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static long readLongField(Parcel parcel, int header) {
        return readLong(parcel, header);
    }

    public static long readLongSlot(Parcel parcel, int header) {
        return readLong(parcel, header);
    }

    public static long readLongValue(Parcel parcel, int header) {
        return readLong(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(position + size);
        return value;
    }

    public static String readStringField(Parcel parcel, int header) {
        return readString(parcel, header);
    }

    public static String readStringSlot(Parcel parcel, int header) {
        return readString(parcel, header);
    }

    public static String readStringValue(Parcel parcel, int header) {
        return readString(parcel, header);
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(position + size);
        return value;
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(position + size);
        return value;
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(position + size);
        return value;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(position + size);
        return value;
    }

    public static Bundle readBundleSlot(Parcel parcel, int header) {
        return readBundle(parcel, header);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(position + size);
        return value;
    }

    public static IBinder readStrongBinder(Parcel parcel, int header) {
        return readBinder(parcel, header);
    }

    public static IBinder readBinderSlot(Parcel parcel, int header) {
        return readBinder(parcel, header);
    }

    @SuppressWarnings("unchecked")
    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = creator.createFromParcel(parcel);
        parcel.setDataPosition(position + size);
        return (T) value;
    }

    public static <T> T readParcelableSlot(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return readParcelable(parcel, header, creator);
    }

    public static <T> T readParcelableField(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return readParcelable(parcel, header, creator);
    }

    @SuppressWarnings("unchecked")
    public static <T> T readTypedArray(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = parcel.createTypedArray(creator);
        parcel.setDataPosition(position + size);
        return (T) value;
    }

    public static <T> T readTypedArraySlot(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return readTypedArray(parcel, header, creator);
    }
}
