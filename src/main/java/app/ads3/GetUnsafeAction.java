package app.ads3;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/** Finds the Unsafe instance that the Unsafe class holds in one of its static fields; null if none. */
public final class GetUnsafeAction implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws Exception {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(null);
            if (Unsafe.class.isInstance(value)) {
                return Unsafe.class.cast(value);
            }
        }
        return null;
    }
}
