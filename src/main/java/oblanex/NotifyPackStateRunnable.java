/*
 * Runs a session status check through the service's pack registry for the given bundle. Only when
 * that check yields true does it post an AdTaskRunnable carrying the pack state to the service's
 * handler, then call onCompleted on the callback from the service's supplier. When the check is
 * false, nothing happens.
 */
package oblanex;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

import ads.client.AdTaskRunnable;
import app.core.SessionStatusCheck;

public final class NotifyPackStateRunnable implements Runnable {
    public final ServiceBinder service;
    public final Bundle bundle;
    public final AssetPackState packState;

    public NotifyPackStateRunnable(ServiceBinder service, Bundle bundle, PackStateImpl packState) {
        this.service = service;
        this.bundle = bundle;
        this.packState = packState;
    }

    @Override
    public final void run() {
        ServiceBinder service = this.service;
        Bundle bundle = this.bundle;
        AssetPackState packState = this.packState;
        PackRegistry registry = service.registry;
        if ((Boolean) registry.execute(new SessionStatusCheck(registry, bundle))) {
            service.handler.post(new AdTaskRunnable(5, service, packState));
            ((AssetPackStatusCallback)service.callbackSupplier.get()).onCompleted();
        }

    }
}
