/*
 * Mutable holder of a string, an Android context and a parcelable item; the constructor sets none
 * of these public fields.
 */
package app.ads3;

import android.content.Context;

import ads.client.ParcelableItem;

public final class PlaybackContext {
    public String cnst;
    public Context context;
    public ParcelableItem item;

    public PlaybackContext(GlobalConfigHelper helper) {
    }
}
