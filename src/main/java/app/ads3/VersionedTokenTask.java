/*
 * Reflective task that calls a static method with the target's argument and a flag captured from
 * the config at construction, then writes the returned long into the callback's writer.
 */
package app.ads3;

import java.lang.reflect.InvocationTargetException;

public final class VersionedTokenTask extends ReflectiveTask {

    public final boolean flag;

    public VersionedTokenTask(ReflectionResolver config, Builder builder, int idx) {
        super(config, "", "", builder, idx, 61);
        this.flag = config.options.enabled;
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        // A null receiver means a static method is invoked; its result is unboxed to long.
        long result = (Long) this.method.invoke(null, this.target.argument, this.flag);
        // Under the callback lock, a pending flush runs once before the write, so pending output
        // comes before this value.
        synchronized (this.callback) {
            if (this.callback.hasPending) {
                this.callback.flush();
                this.callback.hasPending = false;
            }
            ProtoWriter.write((ProtoWriter) this.callback.writer, result);
        }
    }
}
