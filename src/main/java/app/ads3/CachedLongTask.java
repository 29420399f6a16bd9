/*
 * Invokes a reflected no-argument static method the first time any instance runs and caches its
 * Long result in a shared static field, using double-checked locking on cacheLock. Every run then
 * writes the cached value into the callback builder's message while holding the builder's lock,
 * clearing its slot first when needsCopy is set.
 */
package app.ads3;

import java.lang.reflect.InvocationTargetException;

public final class CachedLongTask extends ReflectiveTask {
    public static volatile Long cachedValue;
    public static final Object cacheLock = new Object();

    public CachedLongTask(ReflectionResolver reflectionResolver, Builder store, int i) {
        super(reflectionResolver, "5BhEc19mhLCb3gixLpO/usqpdcrz8iDHUvKRNr8tUAX9rUzF0wog6vEOJrftvcpW", "yZHUQ89G8fTgEsMNs0hBrXwZIrb4VL1iE12C/t/Y3UE=", store, i, 33);
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        // The volatile read lets later calls skip the lock, and the second check inside the lock
        // stops two threads from both invoking the method.
        if (cachedValue == null) {
            synchronized (cacheLock) {
                if (cachedValue == null) {
                    // A null receiver means the reflected method must be static.
                    cachedValue = (Long) this.method.invoke((Object) null);
                }
            }
        }
        BaseBuilder protoStore = this.callback;
        synchronized (protoStore) {
            long value = cachedValue;
            // The slot is cleared at most once per needsCopy flag, because the flag is reset
            // before the write.
            if (protoStore.needsCopy) {
                protoStore.clearSlot();
                protoStore.needsCopy = false;
            }
            ProtoWriter.write((ProtoWriter) protoStore.message, value);
        }
    }
}
