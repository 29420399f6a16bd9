/*
 * Finds the Unsafe singleton by reading each field declared on Unsafe with a null receiver, after
 * making it accessible. It returns the first field that holds an Unsafe, or null if none does, and
 * run lets this happen under doPrivileged.
 */
package app.proto;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor2 implements PrivilegedExceptionAction<Object> {
  public static final Unsafe getUnsafe() throws IllegalAccessException {
    for (Field field : Unsafe.class.getDeclaredFields()) {
      field.setAccessible(true);
      Object value = field.get(null);
      if (Unsafe.class.isInstance(value)) {
        return Unsafe.class.cast(value);
      }
    }

    return null;
  }

  @Override
  public final Object run() throws IllegalAccessException {
    return getUnsafe();
  }
}
