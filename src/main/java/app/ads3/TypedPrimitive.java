package app.ads3;

/** A key manager that makes one class of primitive, the class PrimitiveKeyManager reads. */
public class TypedPrimitive implements Primitive {
    public final Class primitiveClass;

    public TypedPrimitive(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }
}
