/*
 * Reflectively reads a long from a static method and writes it into the TimingSignals message held
 * by a builder. The builder's lock is held throughout, so writers that also lock it cannot
 * interleave. A nonzero offset also records elapsed and start times.
 */
package app.ads3;

import java.lang.reflect.InvocationTargetException;

public final class TimeDeltaUpdate extends ReflectiveTask {

    public final long offset;

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        long currentTime = (long) method.invoke(null);
        synchronized (this.callback) {
            BaseBuilder builder = this.callback;
            // In the protobuf-lite builder pattern, a builder marked built copies its instance
            // before a setter runs, then clears isBuilt.
            if (builder.isBuilt) {
                builder.copyOnWriteInternal();
                builder.isBuilt = false;
            }
            TimingSignals.setCurrentTime((TimingSignals) builder.instance, currentTime);
            // Zero offset records only the current time; for example, a current time of 5000 with
            // offset 1200 gives elapsed 3800 and start 1200.
            if (this.offset != 0) {
                if (builder.isBuilt) {
                    builder.copyOnWriteInternal();
                    builder.isBuilt = false;
                }
                TimingSignals.setElapsedTime((TimingSignals) builder.instance, currentTime - this.offset);
                if (builder.isBuilt) {
                    builder.copyOnWriteInternal();
                    builder.isBuilt = false;
                }
                TimingSignals.setStartTime((TimingSignals) builder.instance, this.offset);
            }
        }
    }

    public TimeDeltaUpdate(ReflectionResolver reflectionResolver, Builder builder, long offset, int i) {
        super(reflectionResolver, "", "", builder, i, 25);
        this.offset = offset;
    }
}
