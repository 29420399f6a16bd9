package app.ads3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A key type's manager: the key's message class and, for each primitive it can make, the factory
 * that makes it. No subclass is built yet, so only the constructor is used.
 */
public abstract class ClassSchema {
    public final Class keyClass;
    public final Map factories;

    public ClassSchema(Class keyClass, PrimitiveFactory... factories) {
        this.keyClass = keyClass;
        HashMap byPrimitive = new HashMap();
        for (PrimitiveFactory factory : factories) {
            // One factory per primitive class.
            if (byPrimitive.containsKey(factory.primitiveClass)) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                        + factory.primitiveClass.getCanonicalName());
            }
            byPrimitive.put(factory.primitiveClass, factory);
        }
        this.factories = Collections.unmodifiableMap(byPrimitive);
    }
}
