/*
 * Supplies deprecated listener aliases that extend ConnectionListener and ResultListener, so
 * either one can be passed where the newer types are expected.
 */
package app.api.core;

import java.util.Collections;
import java.util.WeakHashMap;

import api.signin.internal.ConnectionListener;
import api.signin.internal.ResultListener;

@Deprecated
public abstract class ApiHelper {

    static {
        Collections.newSetFromMap(new WeakHashMap());
    }

    @Deprecated
    public interface ClientListener extends ConnectionListener {
    }

    @Deprecated
    public interface ClientCallbacks extends ResultListener {
    }
}
