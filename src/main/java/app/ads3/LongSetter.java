/*
 * A reflective task that snapshots a visibility tracker's change time when constructed. On
 * invocation it passes the snapshot through a resolved static method and writes the long result
 * into a builder. A null tracker makes the task a no-op.
 */
package app.ads3;

import java.lang.reflect.InvocationTargetException;

public final class LongSetter extends ReflectiveTask {
    public final VisibilityTracker source;
    public long value;

    public LongSetter(ReflectionResolver reflectionResolver, Builder builder, int i, VisibilityTracker visibilityTracker) {
        super(reflectionResolver, "", "", builder, i, 53);
        this.source = visibilityTracker;
        if (visibilityTracker != null) {
            // A time of -2 or lower with no attached view is normalised to -3 on the tracker
            // itself. For example, -2 with a null view becomes -3, and -3 is also what gets
            // captured.
            if (visibilityTracker.visibilityChangeTime <= -2 && visibilityTracker.getView() == null) {
                visibilityTracker.visibilityChangeTime = -3L;
            }
            // Captured once here, so later changes to the tracker are not seen by invokeMethod.
            this.value = visibilityTracker.visibilityChangeTime;
        }
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        if (this.source == null) {
            return;
        }
        BaseBuilder baseBuilder = this.callback;
        // The method is static, hence the null receiver, and its boxed result is unboxed to a
        // long.
        long longValue = (Long) this.method.invoke(null, Long.valueOf(this.value));
        // Same copy-before-write guard as the builder setters, so an already built message is not
        // altered.
        if (baseBuilder.isBuilt) {
            baseBuilder.copyOnWrite();
            baseBuilder.isBuilt = false;
        }
        ProtoWriter.writeValue((ProtoWriter) baseBuilder.instance, longValue);
    }
}
