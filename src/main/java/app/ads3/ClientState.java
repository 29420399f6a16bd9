package app.ads3;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import ads.AdSizeSpec;

/**
 * The size of an ad slot as it is handed to the ad service: its name, size in dp (width and
 * height, also read as widthDp and heightDp) and in pixels, the sizes it accepts (bands), and
 * whether it is fluid (strictMode), hidden or private.
 */
public class ClientState implements Parcelable {
    public static final Parcelable.Creator<ClientState> CREATOR = new Parcelable.Creator<ClientState>() {
        @Override
        public ClientState createFromParcel(Parcel in) {
            return new ClientState(in.readString(), in.readInt(), in.readInt(), in.readInt(), in.readInt(),
                    in.createTypedArray(CREATOR), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public ClientState[] newArray(int size) {
            return new ClientState[size];
        }
    };

    public final String name;
    public final int width;
    public final int height;
    public final int widthDp;
    public final int heightDp;
    public final int widthPx;
    public final int heightPx;
    public final ClientState[] bands;
    public final boolean strictMode;
    public final boolean hidden;
    public final boolean isPrivate;

    public ClientState(String name, int width, int height, int widthPx, int heightPx, ClientState[] bands,
            boolean strictMode, boolean hidden, boolean isPrivate) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.widthDp = width;
        this.heightDp = height;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.bands = bands;
        this.strictMode = strictMode;
        this.hidden = hidden;
        this.isPrivate = isPrivate;
    }

    public ClientState(Context context, AdSizeSpec size) {
        this(size.toString(), size.width, size.height, size.getWidthInPixels(context),
                size.getHeightInPixels(context), null, size.fluid, false, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeInt(width);
        out.writeInt(height);
        out.writeInt(widthPx);
        out.writeInt(heightPx);
        out.writeTypedArray(bands, flags);
        out.writeInt(strictMode ? 1 : 0);
        out.writeInt(hidden ? 1 : 0);
        out.writeInt(isPrivate ? 1 : 0);
    }
}
