package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

/** An event of an ad's overlay: its code and the overlay's id. */
public final class OverlayEvent implements Parcelable {
    public static final Parcelable.Creator<OverlayEvent> CREATOR = new Parcelable.Creator<OverlayEvent>() {
        @Override
        public OverlayEvent createFromParcel(Parcel in) {
            return new OverlayEvent(in.readInt(), in.readString());
        }

        @Override
        public OverlayEvent[] newArray(int size) {
            return new OverlayEvent[size];
        }
    };

    public final int code;
    public final String id;

    public OverlayEvent(int code, String id) {
        this.code = code;
        this.id = id;
    }

    public int getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(code);
        out.writeString(id);
    }
}
