package app.ads3;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator5 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = n4.for__2.super__3(in);
        Bundle extra = null;
        String value = null;
        // Fields may come in any order. A field seen twice keeps its last value, and absent fields
        // stay null.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The char cast keeps the low 16 bits of header as the field id. For example,
            // 0x00080001 selects case 1.
            switch ((char)header) {
                case 1:
                    value = n4.for__2.new__4(in, header);
                    break;
                case 2:
                    extra = n4.for__2.do__5(in, header);
                    break;
                default:
                    // Unknown field ids are skipped rather than rejected.
                    n4.for__2.final__3(in, header);
            }
        }
        n4.for__2.goto__4(in, end);
        return new ParcelableItem(extra, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableItem[size];
    }
}
