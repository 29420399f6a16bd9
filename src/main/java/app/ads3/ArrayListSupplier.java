/*
 * Each get call returns a new ArrayList with initial capacity two, so callers never share a list.
 */
package app.ads3;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements Serializable, ValueSupplier6 {
    
    @Override
    public final Object get() {
        return new ArrayList(2);
    }
    
}
