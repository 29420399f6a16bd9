package app.coroutine;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * A coroutine that dispatches its own resumption; the walk up the caller frames stops at it.
 */
public interface BaseElement extends CoroutineStackFrame {
}
