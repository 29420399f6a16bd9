/*
 * Callable base that resolves a method by name and signature through a ReflectionResolver, lets
 * the subclass invoke it, and records how long the work took. The found Method is kept in the
 * method field for invokeMethod to use, and call always returns null. An IllegalAccessException or
 * InvocationTargetException thrown inside execute is swallowed, and no timing is recorded for that
 * run.
 */
package app.ads3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class ReflectiveTask implements Callable {
    public final String methodSignature;
    public final Builder callback;
    public Method method;
    public final String methodName;
    public final int metricId;
    public final ReflectionResolver target;
    public final int eventId;



    /**
     * Timing starts before findMethod, so the recorded value covers both lookup and invocation.
     * Nanoseconds are divided by 1000, so 2,500,000 ns is recorded as 2500. If no method is found,
     * execute returns early with nothing recorded.
     */
    public void execute() {
        final ReflectionResolver adTiming = this.target;
        try {
            final long startTime = System.nanoTime();
            method = adTiming.findMethod(this.methodName, this.methodSignature);
            if (this.method == null) {
                return;
            }
            this.invokeMethod();
            final TokenCallback timingAggregator = adTiming.tokenCallback;
            // A metricId of Integer.MIN_VALUE turns recording off, and so does a resolver without
            // a tokenCallback.
            if (this.metricId != Integer.MIN_VALUE && timingAggregator != null) {
                timingAggregator.record(
                        this.eventId,
                        this.metricId,
                        (System.nanoTime() - startTime) / 1000,
                        null,
                        null
                );
            }
        } catch (final IllegalAccessException | InvocationTargetException e) {
        }
    }

    public abstract void invokeMethod() throws IllegalAccessException, InvocationTargetException;

    @Override
    public Object call() {
        execute();
        return null;
    }


    public ReflectiveTask(final ReflectionResolver target, final String methodName,
                          final String methodSignature, final Builder callback, final int metricId, final int eventId) {
        this.target = target;
        this.methodName = methodName;
        this.methodSignature = methodSignature;
        this.callback = callback;
        this.metricId = metricId;
        this.eventId = eventId;
    }

}
