/*
 * Immutable option set that writes itself to a Parcel as a length-prefixed object of tagged
 * fields, numbered 2 to 10 in constructor order. ViewConfigCreator rebuilds it by reading the same
 * field numbers. The field numbers in writeToParcel and in the creator's switch must stay in step,
 * or values land in the wrong options or are skipped as unknown.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelBase;

import Constants.ParcelUtils;

/**
 * Parcelable set of options written as tagged fields 2 to 10.
 */
public final class ViewConfig extends ParcelBase {
    /**
     * Parcelable requires this static CREATOR field to rebuild instances.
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

    public ViewConfig(boolean visible, boolean enabled, boolean active, float scale,
                      boolean dismissible, boolean animated, boolean cancelable) {
        // Leaves label null and priority at -1. Field 7 is always written, so a round trip keeps
        // -1 rather than the reader's default of 0.
        this(visible, enabled, null, active, scale, -1, dismissible, animated, cancelable);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is needed by endLengthPrefix to close the object, so every
        // field write must sit between these two calls.
        int pos = ParcelUtils.beginLengthPrefix(dest, 20293);
        ParcelUtils.writeBooleanSlot(dest, 2, this.visible);
        ParcelUtils.writeBooleanSlot(dest, 3, this.enabled);
        ParcelUtils.writeString(dest, 4, this.label);
        ParcelUtils.writeBooleanSlot(dest, 5, this.active);
        float scale = this.scale;
        // Header of field 6 with a 4-byte length, followed by the float itself.
        dest.writeInt(262150);
        // Written raw after the hand-built header, unlike the other fields, which go through
        // helpers.
        dest.writeFloat(scale);
        ParcelUtils.writeIntSlot(dest, 7, this.priority);
        ParcelUtils.writeBooleanSlot(dest, 8, this.dismissible);
        ParcelUtils.writeBooleanSlot(dest, 9, this.animated);
        ParcelUtils.writeBooleanSlot(dest, 10, this.cancelable);
        ParcelUtils.endLengthPrefix(dest, pos);
    }
}
