package app.ads3;

import java.lang.reflect.Method;

/**
 * Finds a method of the hidden signal classes by its encoded class and method names. No class here
 * implements it: the names it resolves are encoded, and no decoder for them is written.
 */
public abstract class ReflectionResolver {
    /** Where the hidden classes are loaded from, the key of their encoded names, and the builder that is only null-checked (ChainRunnable's lookup reads them); nothing assigns them. */
    public ClassLoader classLoader;
    public byte[] bytes;
    public Object builder;

    public abstract Method findMethod(String className, String methodName);
}
