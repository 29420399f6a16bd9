package app.ads3;

import java.lang.reflect.Method;

/**
 * Finds a method of the hidden signal classes by its encoded class and method names. No class here
 * implements it: the names it resolves are encoded, and no decoder for them is written.
 */
public abstract class ReflectionResolver {
    public abstract Method findMethod(String className, String methodName);
}
