/*
 * Parcelable holder for a ParcelFileDescriptor with three boolean flags and a long offset, all
 * guarded by the object's monitor. takeInputStream hands the descriptor out once, wrapped in an
 * auto-closing stream, and then clears it. writeToParcel reads each field under the lock and
 * writes it as a numbered slot inside a length-prefixed header. Instances are read back through
 * CREATOR, a MediaInfoCreator.
 */
package app.ads3;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import javax.annotation.concurrent.GuardedBy;

import Constants.ParcelUtils;

import app.parcel.ParcelBase;

public final class SafeParcelFile extends ParcelBase {
    public static final Parcelable.Creator<SafeParcelFile> CREATOR = new MediaInfoCreator();
    @GuardedBy("this")
    public final boolean closeGuard;
    @GuardedBy("this")
    public ParcelFileDescriptor descriptor;
    @GuardedBy("this")
    public final boolean hasGuardedBy;
    @GuardedBy("this")
    public final long offset;
    @GuardedBy("this")
    public final boolean readOnly;

    /**
     * The no-argument form has no descriptor, all flags false and offset 0, so takeInputStream
     * returns null at once.
     */
    public SafeParcelFile() {
        this(null, false, false, 0L, false);
    }

    public SafeParcelFile(ParcelFileDescriptor descriptor, boolean closeGuard, boolean hasGuardedBy, long offset, boolean readOnly) {
        this.descriptor = descriptor;
        this.closeGuard = closeGuard;
        this.hasGuardedBy = hasGuardedBy;
        this.offset = offset;
        this.readOnly = readOnly;
    }

    /**
     * Ownership of the descriptor moves to the returned stream, and closing that stream closes the
     * descriptor. After the first call the field is null, so a second call returns null and
     * hasDescriptor returns false.
     */
    public final synchronized ParcelFileDescriptor.AutoCloseInputStream takeInputStream() {
        if (this.descriptor == null) {
            return null;
        }
        ParcelFileDescriptor.AutoCloseInputStream inputStream = new ParcelFileDescriptor.AutoCloseInputStream(this.descriptor);
        this.descriptor = null;
        return inputStream;
    }

    public final synchronized boolean hasDescriptor() {
        return this.descriptor != null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header value 20293 and slot numbers 2 to 6 define the written layout, which the
        // reading side must match, so renumbering a slot changes what a reader gets.
        int beginObjectHeader = ParcelUtils.beginLengthPrefix(parcel, 20293);
        ParcelFileDescriptor descriptor;
        synchronized (this) {
            // Each field is copied in its own synchronized block and written to the parcel outside
            // it, so no parcel write runs while holding the monitor.
            descriptor = this.descriptor;
        }
        ParcelUtils.writeParcelable(parcel, 2, descriptor, i);
        boolean closeGuard;
        synchronized (this) {
            closeGuard = this.closeGuard;
        }
        ParcelUtils.writeBooleanSlot(parcel, 3, closeGuard);
        boolean hasGuardedBy;
        synchronized (this) {
            hasGuardedBy = this.hasGuardedBy;
        }
        ParcelUtils.writeBooleanSlot(parcel, 4, hasGuardedBy);
        long offset;
        synchronized (this) {
            offset = this.offset;
        }
        ParcelUtils.writeLongSlot(parcel, 5, offset);
        boolean readOnly;
        synchronized (this) {
            readOnly = this.readOnly;
        }
        ParcelUtils.writeBooleanSlot(parcel, 6, readOnly);
        ParcelUtils.endLengthPrefix(parcel, beginObjectHeader);
    }
}
