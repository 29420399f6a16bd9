/*
 * Singleton supplier whose get2 reads an integer setting from the shared ConfigSource and returns
 * it, boxed as an Integer through the Object return type.
 */
package app.measurement2;

import app.proto.ConfigSource;

import java.util.List;

public final class IntConfigSupplier implements ValueSupplier {
    public static final IntConfigSupplier INSTANCE = new IntConfigSupplier();

    @Override
    public Object get2() {
        // reading the list makes sure Constants is initialized
        List empty = Constants.unusedList;
        return (int) ConfigSource.INSTANCE.get().getIntValue();
    }
}
