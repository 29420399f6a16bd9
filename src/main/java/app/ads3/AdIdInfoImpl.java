package app.ads3;

import android.os.Bundle;

/** Writes into the request bundle whether the app holds the advertising id permission. */
public final class AdIdInfoImpl implements PayloadWriterCallback {
    public final boolean permissionGranted;

    public AdIdInfoImpl(boolean permissionGranted) {
        this.permissionGranted = permissionGranted;
    }

    @Override
    public final void writeTo(Object object) {
        ((Bundle) object).putBoolean("ad_id_permission", this.permissionGranted);
    }
}
