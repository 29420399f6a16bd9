/*
 * Binder interface for a service that takes an observer and reports named events with string data.
 */
package app.ads2;

import android.os.IInterface;

public interface AdServiceInterface extends IInterface {
    void setObserver(app.dynamic.ObjectWrapper wrapper);

    boolean reportEvent(app.dynamic.ObjectWrapper wrapper, String name, String data);
}
