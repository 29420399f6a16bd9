/*
 * Two shared instances serve two roles: get2 reads the flag registry, then reports whether the
 * supplied Lifecycle is ready, and accept starts buffering on a listener.
 */
package app.measurement2;

import app.proto.Lifecycle;
import app.proto.LifecycleProvider;

import java.util.List;

import app.ads3.Listener2;
import app.ads3.PlaybackEventListener;

public final class DefaultSupplier2 implements
        ValueSupplier, Listener2 {
    public static final DefaultSupplier2 instance =
            new DefaultSupplier2();
    public static final DefaultSupplier2 defaultInstance =
            new DefaultSupplier2();

    @Override public Object get2() {
        // forces the flag registry to load
        List flags = FlagRegistry.flags;
        return ((Lifecycle) LifecycleProvider.INSTANCE.supplier.get()).isReady();
    }

    /**
     * The value must be a PlaybackEventListener; any other type throws ClassCastException.
     */
    @Override public void accept(Object value) {
        ((PlaybackEventListener) value).onBufferingStarted();
    }
}
