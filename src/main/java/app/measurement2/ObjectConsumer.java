/*
 * Two shared instances: accept hands a PendingEvent's payload to its sink at most once, using the
 * flushed field as a guard, and get2 reads the flag registry before loading the FeatureFlags
 * store.
 */
package app.measurement2;

import app.proto.FeatureFlags;
import app.proto.ThreadSafeProvider;

import java.util.List;

import app.ads3.Callback2;

public final class ObjectConsumer implements
        ValueSupplier, Callback2 {
    public static final ObjectConsumer instance =
            new ObjectConsumer();
    public static final ObjectConsumer defaultInstance =
            new ObjectConsumer();

    @Override public void accept(Object eventObj) {
        PendingEvent event = (PendingEvent) eventObj;
        if (event.flushed) return;
        event.sink.log(event.payload);
        // The flag is set only after log returns, so if logging throws, a later accept tries
        // again.
        event.flushed = true;
    }

    @Override public Object get2() {
        // forces the flag registry to load
        List flags = FlagRegistry.flags;
        // Returns the feature flag after the registry read.
        FeatureFlags store = (FeatureFlags) ThreadSafeProvider.INSTANCE.get();
        return store.load();
    }
}
