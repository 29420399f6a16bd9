package app.measurement2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.AdActivity;
import app.dynamic.ObjectWrapper2;

/** Opens a full-screen ad: starts the SDK's AdActivity with what the overlay shows and reports to. */
public final class OverlayLauncher {
    /** The extras key under which AdActivity finds the overlay's info, wrapped as a binder. */
    public static final String EXTRA_OVERLAY_INFO = "ads.overlay.info";

    public final void launch(Context context, AdOverlayInfoParcel info, boolean flag) {
        Intent intent = new Intent(context, AdActivity.class);
        Bundle extras = new Bundle();
        extras.putBinder(EXTRA_OVERLAY_INFO, new ObjectWrapper2<>(info));
        intent.putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
