/*
 * Binder interface that takes a Bundle and returns a Bundle.
 */
package app.proto;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleService extends IInterface {
    Bundle handleBundle(Bundle bundle);
}
