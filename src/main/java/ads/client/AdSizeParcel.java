package ads.client;

import app.parcel.ParcelBase;

/** An ad slot's size as a parcel; ParcelableItemA is the one built. */
public abstract class AdSizeParcel extends ParcelBase {
}
