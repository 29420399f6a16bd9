/*
 * Shares two fields among roles picked by constructor: a success and failure callback pair, a
 * listener that ignores events, and a read-only snapshot of a map built on first request.
 */
package app.ads3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class UnmodifiableMapHolder implements ResultCallback9, Callback3, Listener2 {
    public Object source;
    public final Object target;

    public UnmodifiableMapHolder() {
        this.target = new HashMap<>();
    }

    /**
     * Failure only signals completion to source, and the throwable is not passed on.
     */
    @Override
    public void onFailure(Throwable th) {
        ((Listener3) this.source).onComplete();
    }

    @Override
    public void onSuccess(Object obj) {
        ((ResultCallback8) this.target).accept(obj);
    }

    @Override
    public void accept(Object obj) {
        PlayerEvents playerEvents = (PlayerEvents) obj;
    }

    public UnmodifiableMapHolder(SnapshotKey snapshotKey, Object obj) {
        this.target = snapshotKey;
        this.source = obj;
    }

    public UnmodifiableMapHolder(ResultCallback8 resultCallback8, Listener3 listener3) {
        this.target = resultCallback8;
        this.source = listener3;
    }

    /**
     * Builds the snapshot once by copying target into a new HashMap, so later changes to target do
     * not show; being synchronized, concurrent first calls make only one copy.
     */
    public final synchronized Map getUnmodifiableMap() {
        if (((Map) this.source) == null) {
            this.source = Collections.unmodifiableMap(new HashMap((Map) this.target));
        }
        return (Map) this.source;
    }
}
