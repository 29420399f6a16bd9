package app.ads3;

import android.os.IInterface;

/** Binder interface told the status of a mediation adapter's initialization. */
public interface AdapterInitCallback extends IInterface {
    void onAdapterStatus(String status);
}
