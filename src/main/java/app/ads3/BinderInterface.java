package app.ads3;

import android.os.IInterface;

/**
 * Marker interface for objects
 */
public interface BinderInterface
    extends IInterface {
}
