package app.ads3;

import android.os.IInterface;

/**
 * Binder interface of BaseCacheSource; its calls arrive through the stub's handleTransaction.
 */
public interface CacheMarker extends IInterface {
}
