package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelBase;
import app.writer.ParcelWriter;

/**
 * Parcelable set of options written as tagged fields 2 to 10.
 */
public final class ViewConfig extends ParcelBase {
    /**
     * CREATOR must read back exactly what writeToParcel writes, so field numbers here and in
     * ViewConfigCreator have to change together.
     */
    public static final Parcelable.Creator<ViewConfig> CREATOR = new ViewConfigCreator();
    public final boolean visible;
    public final boolean enabled;
    public final String label;
    public final boolean active;
    public final float scale;
    public final int priority;
    public final boolean dismissible;
    public final boolean animated;
    public final boolean cancelable;

    public ViewConfig(boolean visible, boolean enabled, String label, boolean active,
                      float scale, int priority, boolean dismissible, boolean animated, boolean cancelable) {
        this.visible = visible;
        this.enabled = enabled;
        this.label = label;
        this.active = active;
        this.scale = scale;
        this.priority = priority;
        this.dismissible = dismissible;
        this.animated = animated;
        this.cancelable = cancelable;
    }

    /**
     * Leaves label null and sets priority to -1.
     */
    public ViewConfig(boolean visible, boolean enabled, boolean active, float scale,
                      boolean dismissible, boolean animated, boolean cancelable) {
        this(visible, enabled, null, active, scale, -1, dismissible, animated, cancelable);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is needed by finishObjectHeader to close the object, so every
        // field write must sit between these two calls.
        int pos = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeBoolean(dest, 2, this.visible);
        ParcelWriter.writeBoolean(dest, 3, this.enabled);
        ParcelWriter.writeString(dest, 4, this.label);
        ParcelWriter.writeBoolean(dest, 5, this.active);
        float scale = this.scale;
        // Header of field 6 with a 4-byte length, followed by the float itself.
        dest.writeInt(262150);
        dest.writeFloat(scale);
        ParcelWriter.writeInt(dest, 7, this.priority);
        ParcelWriter.writeBoolean(dest, 8, this.dismissible);
        ParcelWriter.writeBoolean(dest, 9, this.animated);
        ParcelWriter.writeBoolean(dest, 10, this.cancelable);
        ParcelWriter.finishObjectHeader(dest, pos);
    }
}
