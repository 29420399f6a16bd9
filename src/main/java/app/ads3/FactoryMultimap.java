package app.ads3;

import java.util.Map;

/** A list multimap whose value lists come from factory. */
public class FactoryMultimap extends MapBackedCollection {
    public final transient ValueSupplier6 factory;

    public FactoryMultimap(Map map, ValueSupplier6 factory) {
        super(map);
        this.factory = factory;
    }
}
