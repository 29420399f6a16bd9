/*
 * Base for factories that hold a target class and turn a ProtoMessage into an object.
 */
package app.ads3;

import java.security.GeneralSecurityException;

public abstract class PrimitiveFactory {
    public final Class<?> primitiveClass;

    public PrimitiveFactory(Class<?> cls) {
        this.primitiveClass = cls;
    }

    /**
     * Can throw GeneralSecurityException.
     */
    public abstract Object parse(ProtoMessage protoMessage) throws GeneralSecurityException;
}
