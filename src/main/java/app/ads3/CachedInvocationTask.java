/*
 * Calls a static no-argument method by reflection once, caches its String result in a field shared
 * by every instance, and writes that result into the callback builder's payload. The payload is
 * first set to an empty string under the builder's lock. The cached value is then computed under a
 * shared lock. Last, the payload is overwritten with the value, again under the builder's lock.
 */
package app.ads3;

import java.lang.reflect.InvocationTargetException;

public final class CachedInvocationTask extends ReflectiveTask {
    public static volatile String cachedValue;
    public static final Object lock = new Object();

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        BaseBuilder holder = this.callback;
        synchronized (holder) {
            // Before each payload write, a builder already marked built gets beginWrite and has
            // its isBuilt flag cleared.
            if (holder.isBuilt) {
                holder.beginWrite();
                holder.isBuilt = false;
            }
            ProtoWriter.writeString((ProtoWriter) holder.payload, "");
        }
        // This is a double-checked read of the volatile cache, so normally only the first caller
        // to take the lock runs the method. If the method returns null, the cache stays empty and
        // later calls invoke it again.
        if (cachedValue == null) {
            synchronized (lock) {
                if (cachedValue == null) {
                    cachedValue = (String) this.method.invoke(null, new Object[0]);
                }
            }
        }
        synchronized (this.callback) {
            String str = cachedValue;
            BaseBuilder taskHolder = this.callback;
            if (taskHolder.isBuilt) {
                taskHolder.beginWrite();
                taskHolder.isBuilt = false;
            }
            ProtoWriter.writeString((ProtoWriter) taskHolder.payload, str);
        }
    }

    public CachedInvocationTask(ReflectionResolver reflectionResolver, Builder builder, int i) {
        super(reflectionResolver, "", "", builder, i, 1);
    }
}
