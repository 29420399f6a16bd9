/*
 * Calls a reflectively resolved static method with two stored values, the target's config and a
 * view. It then stores two of the four returned longs back into the map and writes the other two
 * into the builder's message.
 */
package app.ads3;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public final class ViewPropertyUpdater extends ReflectiveTask {
    public final Map values;
    public final View view;

    public ViewPropertyUpdater(ReflectionResolver reflectionResolver, Builder builder, int i, HashMap hashMap, View view) {
        super(reflectionResolver, "RKC3mFMqGi7xOgQ7s39JMoZe9bnzGCFipcdUUf0vlgHDkBg7SvMkVmBGpwLs06ia", "8Xr4pdLKWc+lEMQSLYX88SXEJcuGtOA2eDffX5HrpoE=", builder, i, 85);
        this.values = hashMap;
        this.view = view;
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        // Keys 1 and 2 hold the stored inputs, and a missing key is sent as Long.MIN_VALUE, so the
        // first call sends [MIN_VALUE, MIN_VALUE].
        long[] results = (long[]) this.method.invoke(null, new long[]{this.values.containsKey(1) ? ((Long) this.values.get(1)).longValue() : Long.MIN_VALUE, this.values.containsKey(2) ? ((Long) this.values.get(2)).longValue() : Long.MIN_VALUE}, this.target.config, this.view);
        long first = results[0];
        // Results 1 and 3 become the next call's inputs for keys 1 and 2, while results 0 and 2 go
        // into the message, so the array must have at least four entries.
        this.values.put(1, Long.valueOf(results[1]));
        long third = results[2];
        this.values.put(2, Long.valueOf(results[3]));
        synchronized (this.callback) {
            BaseBuilder builder = this.callback;
            // A built builder is copied before writing so the message already handed out is not
            // changed; the same check repeats before the second write, all under the builder's
            // monitor.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ProtoWriter.setFirst((ProtoWriter) builder.instance, first);
            BaseBuilder builder2 = this.callback;
            if (builder2.isBuilt) {
                builder2.copyOnWrite();
                builder2.isBuilt = false;
            }
            ProtoWriter.setThird((ProtoWriter) builder2.instance, third);
        }
    }
}
