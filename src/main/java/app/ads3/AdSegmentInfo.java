/*
 * Holds a mode, parallel bitrate and URI arrays, and a timestamp array. Equality and hashing
 * compare the arrays element by element rather than by reference.
 */
package app.ads3;

import android.net.Uri;

import java.util.Arrays;

public final class AdSegmentInfo {

   
    public final int mode;
    public final int[] bitrates;
    public final Uri[] uris;
    public final long[] timestamps;

    public AdSegmentInfo(int mode, int[] bitrates, Uri[] uris, long[] timestamps) {
        // Bitrates and URIs are parallel, so their lengths must match. Timestamps are not checked
        // against them, and every array is stored as passed rather than copied.
        Preconditions.checkArgument(bitrates.length == uris.length);
        this.mode = mode;
        this.bitrates = bitrates;
        this.uris = uris;
        this.timestamps = timestamps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            AdSegmentInfo other = (AdSegmentInfo) obj;
            return this.mode == other.mode && Arrays.equals(this.uris, other.uris) && Arrays.equals(this.bitrates, other.bitrates) && Arrays.equals(this.timestamps, other.timestamps);
         }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in the same four fields that equals compares, so equal objects always get equal
        // hash codes.
        int hashCode = ((this.mode * 961) + Arrays.hashCode(this.uris)) * 31;
        return (Arrays.hashCode(this.timestamps) + ((Arrays.hashCode(this.bitrates) + hashCode) * 31)) * 961;
    }

}
