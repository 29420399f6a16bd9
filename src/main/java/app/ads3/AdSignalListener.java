package app.ads3;

import android.os.IInterface;

/**
 * Extends IInterface, so calls may go through a binder to another process.
 */
public interface AdSignalListener extends IInterface {
    void setSignalsListener(ads.client.AdClientService adClientService, app.ads3.ObjectWrapper objectWrapper);
}
