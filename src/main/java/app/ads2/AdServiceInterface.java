package app.ads2;

import android.os.IInterface;

/**
 * Extends IInterface, so implementations must also supply asBinder().
 */
public interface AdServiceInterface extends IInterface {
    void setObserver(t4.do__2 wrapper);

    boolean reportEvent(t4.do__2 wrapper, String name, String data);
}
