/*
 * Stateless supplier and callback, exposed as two shared instances. get2 returns the current
 * values from the ConfigProvider, and accept tells a CallbackListener that it has ended.
 */
package app.measurement2;

import app.ads3.Callback2;
import app.ads3.CallbackListener;
import app.proto.ConfigProvider;

import java.util.List;

public final class DataSupplier implements ValueSupplier, Callback2 {
    public static final DataSupplier INSTANCE = new DataSupplier();
    public static final DataSupplier ALT_INSTANCE = new DataSupplier();

    @Override
    public Object get2() {
        // reading the list makes sure Constants is initialized
        List empty = Constants.unusedList;
        return ConfigProvider.INSTANCE.get().getValues();
    }

    @Override
    public void accept(Object obj) {
        // The argument must be a CallbackListener; anything else fails the cast.
        CallbackListener listener = (CallbackListener) obj;
        listener.onEnd();
    }
}
