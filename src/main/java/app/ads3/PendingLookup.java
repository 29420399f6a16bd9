package app.ads3;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

/**
 * One method looked up by its encoded class and method names on ChainRunnable's kind 0: method is
 * left null when the lookup fails, and latch is counted down either way.
 */
public final class PendingLookup {
    public final ReflectionResolver resolver;
    public final String className;
    public final String methodName;
    public final Class<?>[] parameterTypes;
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile Method method;

    public PendingLookup(ReflectionResolver resolver, String className, String methodName, Class<?>... parameterTypes) {
        this.resolver = resolver;
        this.className = className;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }
}
