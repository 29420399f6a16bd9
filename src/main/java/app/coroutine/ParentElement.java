package app.coroutine;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * A coroutine started undispatched in a caller frame, whose thread context is restored after a
 * resume.
 */
public interface ParentElement extends CoroutineStackFrame {
    /**
     * Drops any saved thread context; true when the caller is to restore it, false when this
     * element does.
     */
    boolean clearThreadContext();
}
