/*
 * Marker interface for Parcelable types; it adds no members.
 */
package app.ads3;

import android.os.Parcelable;

public interface ParcelableType extends Parcelable {
}
