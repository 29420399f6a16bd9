/*
 * Runs a reflective static call whose result is a long and frames it in the callback's proto
 * writer. The value -1 is written before the call and the returned value after it.
 */
package app.ads3;


import app.proto.ConfigSource;
import java.lang.reflect.InvocationTargetException;

public final class ScheduledTask extends ReflectiveTask {
    public ScheduledTask(ConfigSource context, Builder listener, int key) {
        super(context, "Ls+ZUCEdSGy+47NpfWc5WNy2WCTB2lhysvWY8PCvkdyqiw8HkO3XVSxwPIsY4tvv", "1yJaDnXEM3em29nHb3kYjIOvpW6Mkce5Fji3syGd7T0=", listener, key, 12);
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        // A pending builder is flushed before each write, so its earlier output precedes the
        // value.
        BaseBuilder holder = this.callback;
        if (holder.dirty) {
            holder.flush();
            holder.dirty = false;
        }
        ProtoWriter.writeLong((ProtoWriter) holder.writer, -1L);
        Object[] args = invocation.args;
        // Static call, hence the null receiver; the result must be a Long or the cast fails.
        Long result = (Long) method.invoke(null, args);
        BaseBuilder holder2 = this.callback;
        long longValue = result.longValue();
        if (holder2.dirty) {
            holder2.flush();
            holder2.dirty = false;
        }
        ProtoWriter.writeLong((ProtoWriter) holder2.writer, longValue);
    }
}
