/*
 * Supplies a Constructor on demand, with class lookup and reflection failures surfacing as checked
 * exceptions.
 */
package app.ads3;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface ConstructorProvider {
  Constructor newConstructor() throws ClassNotFoundException, IllegalAccessException,
      NoSuchMethodException, InvocationTargetException;
}
