/*
 * Binder interface for handing a signals listener an ad client service and a wrapped object.
 */
package app.ads3;

import android.os.IInterface;

import app.dynamic.ObjectWrapper;

public interface AdSignalListener extends IInterface {
    void setSignalsListener(ads.client.AdClientService adClientService, ObjectWrapper objectWrapper);
}
