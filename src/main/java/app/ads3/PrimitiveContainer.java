package app.ads3;

import java.util.Set;

/**
 * Holds one registered key manager: the primitives it makes, its class, the manager itself, the
 * manager for a given primitive, and the class of its public key manager, if any.
 */
public interface PrimitiveContainer {
    Set getSupportedPrimitives();

    Class getPrimitiveClass();

    Primitive getPrimitive();

    Primitive getPrimitiveFor(Class primitiveClass);

    Class getFallbackClass();
}
