/*
 * Parcelable callback that receives dispatched MetadataBuilder events through its one method.
 */
package app.ads3;

import android.os.Parcelable;

public interface ParcelableCallback extends Parcelable {
  void dispatchEvent(MetadataBuilder event);
}
