package app.ads3;

public abstract class ClassSchemaBase extends ClassSchema {
    @SafeVarargs
    public ClassSchemaBase(Class cls, PrimitiveFactory... factories) {
        super(cls, factories);
    }
}
