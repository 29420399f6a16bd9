/*
 * Reflectively invokes a resolved static method on a stack trace and parses the returned string
 * into ChapterFlags. It then writes a timestamp and a state code into the callback's SignalProto
 * while holding the callback's lock.
 */
package app.ads3;

import java.lang.reflect.InvocationTargetException;

public final class StackTraceTask extends ReflectiveTask {

    public final StackTraceElement[] stackTrace;

    public StackTraceTask(ReflectionResolver resolver, Builder holder,
                          int backoff, StackTraceElement[] stackTrace) {
        super(resolver, "d2tnKFzXPwiZyQGi+81r0jKuUmc/wF2bs8mf3rZLUgisIeswnimQDm/skPYjpEo4",
                "e/DvqiTz4SkFtBEBn/3V8Pr2h2slHO4xuLOBAItCJ4w=", holder, backoff, 45);
        this.stackTrace = stackTrace;
    }

    @Override
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        // With no stack trace, nothing is invoked and the callback is left untouched.
        if (stackTrace == null) return;
        String raw = (String) method.invoke(null, (Object) stackTrace);
        ChapterFlags result = new ChapterFlags(raw);
        // Holding the callback's lock keeps the built check and both writes together for other
        // threads using the same callback.
        synchronized (callback) {
            // copyOnWrite runs before any write to a built instance and clears isBuilt.
            if (callback.isBuilt) {
                callback.copyOnWrite();
                callback.isBuilt = false;
            }
            SignalProto.setTimestamp((SignalProto) callback.instance, result.index);
            int state;
            // State 1 means enabled and locked, 2 means enabled and not locked, and 3 means
            // disabled.
            if (result.enabled) {
                state = result.locked.booleanValue() ? 1 : 2;
            } else {
                state = 3;
            }
            if (callback.isBuilt) {
                callback.copyOnWrite();
                callback.isBuilt = false;
            }
            SignalProto.setState((SignalProto) callback.instance, state);
        }
    }
}
