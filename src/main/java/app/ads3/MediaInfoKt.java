package app.ads3;

import android.os.Bundle;

/** What the last-mile-delivery service is told about an overlay: its id and extra data. */
public final class MediaInfoKt {
    public final Bundle data;

    public MediaInfoKt(String overlayId, Bundle extraData) {
        this.data = new Bundle();
        if (overlayId != null) {
            data.putString("overlay_id", overlayId);
        }
        if (extraData != null) {
            data.putAll(extraData);
        }
    }
}
