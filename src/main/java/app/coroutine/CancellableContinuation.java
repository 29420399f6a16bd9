/*
 * Suspends a coroutine until a single resume or cancellation arrives, keeping the outcome in an
 * atomically swapped _state and a three-valued _decision that settles the race between the
 * suspending side (getResult) and the resuming side (resumeWith, resumeCancelled). Whichever of
 * getResult and dispatchResume moves _decision off 0 first wins. If getResult wins it returns
 * COROUTINE_SUSPENDED and the later resume dispatches the delegate; otherwise getResult reads the
 * stored state directly. One cancellation handler can be attached through invokeOnCancellation,
 * and a handle on the parent Job is kept so completion can detach from it.
 */
package app.coroutine;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import app.result.ResultUtils;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import exceptions.KeyResolver;

import kotlin.jvm.functions.Function1;

import internal.DispatchedContinuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.util2.AdDebugLogger;

import util.Registry;

public final class CancellableContinuation<T> extends EntryTimes<T> implements Config2<T>, CoroutineStackFrame {
    public final Continuation<T> delegate;
    public final CoroutineContext context;
    /**
     * Registration with the parent Job; after disposal it becomes NonDisposableHandle.instance, so
     * it is not disposed twice and getResult, which registers only while it is null, does not
     * register again.
     */
    public DisposableHandle parentHandle;
    /**
     * 0 = undecided, 1 = suspended (set by getResult), 2 = resumed (set by dispatchResume); it
     * leaves 0 at most once.
     */
    private volatile int _decision;
    /**
     * While active it holds an EntryHeader, which may be the registered CompletionHandler; once
     * done it holds Cancelled, CompletedExceptionally, CompletedResult or the raw result value.
     */
    private volatile Object _state;
    /**
     * The field updaters give lock-free compare-and-set on the two volatile fields.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater =
        AtomicIntegerFieldUpdater.newUpdater(CancellableContinuation.class, "_decision");
    public static final AtomicReferenceFieldUpdater stateUpdater =
        AtomicReferenceFieldUpdater.newUpdater(CancellableContinuation.class, Object.class, "_state");

    public CancellableContinuation(Continuation continuation) {
        super(1);
        delegate = continuation;
        // The context is read once from the delegate and reused for Job lookup and error
        // reporting.
        context = continuation.getContext();
        _decision = 0;
        _state = ServiceLauncher.instance;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CancellableContinuation").append('(');
        sb.append(DebugStrings.classSimpleName(delegate)).append("){");
        Object obj = _state;
        // Gives for example "CancellableContinuation(MyTask){Active}@1b6d3586"; any non-active
        // state other than Cancelled shows as Completed.
        sb.append((obj instanceof EntryHeader) ? "Active" : (obj instanceof Cancelled) ? "Cancelled" : "Completed");
        sb.append("}@");
        sb.append(DebugStrings.hexAddress(this));
        return sb.toString();
    }

    // 处理取消
    public final void resumeCancelled(Throwable th) {
        // Only an active continuation can be cancelled; once any completed state is stored the
        // call does nothing.
        Object obj;
        boolean z;
        boolean success;
        do {
            obj = _state;
            success = false;
            if (!(obj instanceof EntryHeader)) {
                return;
            }
            // Records whether a handler was registered, so Cancelled carries that flag and the
            // handler is called after the swap.
            z = obj instanceof CompletionHandler;
            Cancelled cancelled = new Cancelled(this, th, z);
            AtomicReferenceFieldUpdater updater = stateUpdater;
            // Retries the CAS only while the field still holds the value read; if another thread
            // changed it, the outer loop checks again whether it is still active.
            do {
                if (updater.compareAndSet(this, obj, cancelled)) {
                    success = true;
                    break;
                }
            } while (updater.get(this) == obj);
        } while (!success);
        // 回调取消处理
        CompletionHandler h = z ? (CompletionHandler) obj : null;
        if (h != null) {
            callOnCancellation(h, th);
        }
        // Reusable continuations keep their parent registration; all others detach from the parent
        // Job here.
        if (!isReusable()) {
            DisposableHandle handle = parentHandle;
            if (handle != null) {
                handle.dispose();
                parentHandle = NonDisposableHandle.instance;
            }
        }
        // Cancellation is delivered through the same dispatch path as a normal result, using the
        // stored resume mode.
        dispatchResume(resumeMode);
    }

    // 分发继续执行
    public final void dispatchResume(int i) {
        // Decision 0 is moved to 2 so a later getResult reads the state itself and nothing is
        // dispatched; decision 1 means getResult already suspended, so the delegate is dispatched
        // below; decision 2 means a second resume and throws.
        while (true) {
            int i3 = _decision;
            boolean resumedEarly;
            if (i3 != 0) {
                if (i3 != 1) {
                    throw new IllegalStateException("Already resumed".toString());
                }
                resumedEarly = false;
            } else {
                // A failed CAS means getResult changed the decision at the same time, so the loop
                // reads it again.
                if (!decisionUpdater.compareAndSet(this, 0, 2)) {
                    continue;
                }
                resumedEarly = true;
            }
            // 已处理或不需要分发
            if (resumedEarly) {
                return;
            }
            break;
        }
        // Mode 4 skips dispatching and goes straight to the direct resume at the end.
        boolean z2 = i == 4;
        Continuation<T> continuation = delegate;
        if (!z2 && (continuation instanceof DispatchedContinuation)) {
            // Dispatch happens only when the requested mode and this continuation's mode agree on
            // being in {1, 2}: i=1 with resumeMode=2 matches, i=1 with resumeMode=0 does not, and
            // i=0 with resumeMode=3 matches since both lie outside.
            boolean z = i == 1 || i == 2;
            boolean z3 = resumeMode == 1 || resumeMode == 2;
            if (z == z3) {
                DispatcherBase dispatcherBase = ((DispatchedContinuation) continuation).dispatcher;
                CoroutineContext ctx = continuation.getContext();
                if (dispatcherBase.isDispatchNeeded()) {
                    dispatcherBase.dispatch(ctx, this);
                    return;
                }
                EventLoop eventLoop = ThreadLocalEventLoop.currentEventLoop();
                // A use count of at least 4294967296 (2^32) makes the event loop take this
                // continuation through dispatchUnconfined instead of running it inline on this
                // thread.
                if (eventLoop.useCount >= 4294967296L) {
                    eventLoop.dispatchUnconfined(this);
                    return;
                }
                // Otherwise the resume runs inline: the count is raised, the delegate is resumed,
                // and queued unconfined events are drained until processUnconfinedEvent returns
                // false.
                eventLoop.incrementUseCount(true);
                try {
                    AdDebugLogger.resumeWithResult(this, delegate, true);
                    while (eventLoop.processUnconfinedEvent()) ;
                } catch (Throwable th) {
                    // Failures go to handleException; if that also throws, the count is lowered
                    // before rethrowing, so every path leaves it as it was.
                    try {
                        handleException(th, null);
                    } catch (Throwable th2) {
                        eventLoop.decrementUseCount();
                        throw th2;
                    }
                }
                eventLoop.decrementUseCount();
                return;
            }
        }
        // Direct resume without a dispatcher, passing whether the mode was 4.
        AdDebugLogger.resumeWithResult(this, continuation, z2);
    }

    // 获取结果
    public final Object getResult() {
        // Reusable continuations can have a pending exception on their DispatchedContinuation; it
        // is taken and applied on both paths below.
        boolean z = isReusable();
        boolean z2;
        while (true) {
            // Decision 0 moved to 1 means suspend; decision 2 means the resume already happened,
            // so the result is returned at once; decision 1 means getResult ran twice.
            int i = _decision;
            if (i != 0) {
                if (i != 2) {
                    throw new IllegalStateException("Already suspended".toString());
                }
                z2 = false;
                break;
            }
            if (decisionUpdater.compareAndSet(this, 0, 1)) {
                z2 = true;
                break;
            }
        }
        if (z2) {
            // Registers with the parent Job only on the first suspension, passing
            // ResumeOnCompletion so the parent's completion reaches this continuation.
            if (parentHandle == null) {
                Job job = context.get(Job.Key.instance);
                if (job != null) {
                    parentHandle = Job.Companion.invokeOnCompletion(job, true, new ResumeOnCompletion(this), 2);
                }
            }
            if (z) {
                DispatchedContinuation<T> c = null;
                Continuation<T> continuation = delegate;
                if (continuation instanceof DispatchedContinuation) {
                    c = (DispatchedContinuation<T>) continuation;
                }
                Throwable th = null;
                // takeException is reached only when the delegate is a DispatchedContinuation; a
                // non-null exception detaches from the parent and cancels this continuation.
                if (c != null) {
                    th = c.takeException(this);
                }
                if (th != null) {
                    DisposableHandle dh = parentHandle;
                    if (dh != null) {
                        dh.dispose();
                        parentHandle = NonDisposableHandle.instance;
                    }
                    resumeCancelled(th);
                }
            }
            // The caller must suspend; the later resume dispatches the delegate.
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        if (z) {
            DispatchedContinuation<T> c = null;
            Continuation<T> continuation = delegate;
            if (continuation instanceof DispatchedContinuation) {
                c = (DispatchedContinuation<T>) continuation;
            }
            Throwable th = null;
            if (c != null) {
                th = c.takeException(this);
            }
            if (th != null) {
                DisposableHandle dh = parentHandle;
                if (dh != null) {
                    dh.dispose();
                    parentHandle = NonDisposableHandle.instance;
                }
                resumeCancelled(th);
            }
        }
        Object obj = _state;
        // An exceptional completion rethrows its cause unwrapped.
        if (obj instanceof CompletedExceptionally) {
            throw rethrowUnchecked(((CompletedExceptionally) obj).cause);
        }
        // For modes 1 and 2, a parent Job that is no longer active overrides a successful result:
        // cancel records the Job's CancellationException on the state, and it is thrown.
        if (resumeMode == 1 || resumeMode == 2) {
            Job job = context.get(Job.Key.instance);
            if (job != null && !job.isActive()) {
                CancellationException ce = job.getCancellationException();
                cancel(obj, ce);
                throw ce;
            }
        }
        // A CompletedResult is unwrapped to its result; any other state is the result itself.
        return getSuccessfulResult(obj);
    }

    // 设置取消处理
    public final void invokeOnCancellation(Function1<? super Throwable, Unit> function1) {
        // Only one handler may be registered; plain functions are wrapped in FunctionHandler so
        // the state can hold a CompletionHandler.
        CompletionHandler completionHandler;
        if (function1 instanceof CompletionHandler) {
            completionHandler = (CompletionHandler) function1;
        } else {
            completionHandler = new FunctionHandler(function1);
        }
        while (true) {
            // Each branch either finishes or, when its CAS loses to a concurrent change, loops
            // back to read _state again.
            Object obj = _state;
            // From the initial state, the handler itself becomes the new state.
            if (obj instanceof ServiceLauncher) {
                AtomicReferenceFieldUpdater updater = stateUpdater;
                boolean success = false;
                while (true) {
                    if (updater.compareAndSet(this, obj, completionHandler)) {
                        success = true;
                        break;
                    }
                    if (updater.get(this) != obj) {
                        break;
                    }
                }
                if (success) {
                    return;
                }
            } else if (obj instanceof CompletionHandler) {
                // A handler is already installed; alreadyResumedError always throws.
                alreadyResumedError(obj, function1);
                throw null;
            } else if (obj instanceof CompletedExceptionally) {
                CompletedExceptionally completedExceptionally = (CompletedExceptionally) obj;
                completedExceptionally.getClass();
                // The handled flag moves from 0 to 1 only once, so a second registration on the
                // same exceptional state throws; only a Cancelled state runs the handler at once,
                // with its cause.
                if (!CompletedExceptionally.handledUpdater.compareAndSet(completedExceptionally, 0, 1)) {
                    alreadyResumedError(obj, function1);
                    throw null;
                }
                if (obj instanceof Cancelled) {
                    Throwable cause = completedExceptionally.cause;
                    try {
                        function1.invoke(cause);
                    } catch (Throwable ex) {
                        // Handler failures go to the context's uncaught-exception path, wrapped in
                        // HandlerException, and are not thrown to the registrant.
                        KeyResolver.handleUncaught(
                            context,
                            new HandlerException(Registry.concat("Exception in invokeOnCancellation handler for ", this), ex)
                        );
                    }
                }
                return;
            } else if (obj instanceof CompletedResult) {
                CompletedResult completedResult = (CompletedResult) obj;
                // A completed result can carry at most one handler.
                if (completedResult.cancelHandler != null) {
                    alreadyResumedError(obj, function1);
                    throw null;
                }
                Throwable th2 = completedResult.cancelCause;
                // If cancel already recorded a cause, the handler runs at once and is not stored.
                if (th2 != null) {
                    try {
                        function1.invoke(th2);
                    } catch (Throwable ex) {
                        KeyResolver.handleUncaught(
                            context,
                            new HandlerException(Registry.concat("Exception in invokeOnCancellation handler for ", this), ex)
                        );
                    }
                    return;
                }
                // Otherwise the handler is attached to a copy of the result so a later cancel can
                // call it.
                CompletedResult copy = CompletedResult.copy(completedResult, completionHandler, null, 29);
                AtomicReferenceFieldUpdater updater = stateUpdater;
                boolean success = false;
                while (true) {
                    if (updater.compareAndSet(this, obj, copy)) {
                        success = true;
                        break;
                    }
                    if (updater.get(this) != obj) {
                        break;
                    }
                }
                if (success) {
                    return;
                }
            } else {
                // A raw result value is wrapped in CompletedResult together with the handler.
                CompletedResult completedResult = new CompletedResult(obj, completionHandler, null, null, 28);
                AtomicReferenceFieldUpdater updater = stateUpdater;
                boolean success = false;
                while (true) {
                    if (updater.compareAndSet(this, obj, completedResult)) {
                        success = true;
                        break;
                    }
                    if (updater.get(this) != obj) {
                        break;
                    }
                }
                if (success) {
                    return;
                }
            }
        }
    }

    /**
     * Always throws an IllegalStateException naming both the new and the existing handler.
     */
    public static void alreadyResumedError(Object obj, Function1 function1) {
        throw new IllegalStateException(("It's prohibited to register multiple handlers, tried to register " + function1 + ", already has " + obj).toString());
    }

    @Override
    public final void cancel(Object obj, CancellationException cause) {
        // Runs after completion to attach a cancellation cause: an active state throws, an
        // exceptional state is left as it is, and a result gets the cause added.
        while (true) {
            Object obj2 = _state;
            if (obj2 instanceof EntryHeader) {
                throw new IllegalStateException("Not completed".toString());
            }
            if (obj2 instanceof CompletedExceptionally) {
                return;
            }
            if (obj2 instanceof CompletedResult) {
                CompletedResult completedResult = (CompletedResult) obj2;
                // A cause already present means cancel ran before; a second call throws.
                if (completedResult.cancelCause != null) {
                    throw new IllegalStateException("Must be called at most once".toString());
                }
                CompletedResult copy = CompletedResult.copy(completedResult, null, cause, 15);
                AtomicReferenceFieldUpdater updater = stateUpdater;
                boolean success = false;
                while (true) {
                    if (updater.compareAndSet(this, obj2, copy)) {
                        success = true;
                        break;
                    }
                    if (updater.get(this) != obj2) {
                        break;
                    }
                }
                // Only the thread whose CAS installed the cause runs the stored handler and the
                // onCancellation function, and errors from each are reported, not thrown.
                if (success) {
                    CompletionHandler completionHandler = completedResult.cancelHandler;
                    if (completionHandler != null) {
                        callOnCancellation(completionHandler, cause);
                    }
                    Function1<Throwable, Unit> function1 = completedResult.onCancellation;
                    if (function1 != null) {
                        try {
                            function1.invoke(cause);
                        } catch (Throwable ex) {
                            KeyResolver.handleUncaught(
                                context,
                                new HandlerException(Registry.concat("Exception in resume onCancellation handler for ", this), ex)
                            );
                        }
                    }
                    return;
                }
            } else {
                AtomicReferenceFieldUpdater updater = stateUpdater;
                // A bare result value is wrapped with the cause; it has no handler to call.
                CompletedResult completedResult = new CompletedResult(obj2, null, null, cause, 14);
                boolean success = false;
                while (true) {
                    if (updater.compareAndSet(this, obj2, completedResult)) {
                        success = true;
                        break;
                    }
                    if (updater.get(this) != obj2) {
                        break;
                    }
                }
                if (success) {
                    return;
                }
            }
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        // A failed Result is stored as CompletedExceptionally, a successful one as its value.
        Throwable throwable = ResultUtils.getFailure(obj);
        if (throwable != null) {
            obj = new CompletedExceptionally(throwable, false);
        }
        int i = resumeMode;
        Object obj3;
        while (true) {
            obj3 = _state;
            if (!(obj3 instanceof EntryHeader)) {
                break;
            }
            EntryHeader state = (EntryHeader) obj3;
            Object proposedUpdate = obj;
            // With a handler registered and mode 1 or 2, a normal value is wrapped in
            // CompletedResult carrying the handler, so a later cancel can still run it.
            if (!(obj instanceof CompletedExceptionally) &&
                (i == 1 || i == 2) &&
                (state instanceof CompletionHandler)) {
                // 非取消态
                proposedUpdate = new CompletedResult(obj, (state instanceof CompletionHandler) ? (CompletionHandler) state : null, null, null, 16);
            }
            AtomicReferenceFieldUpdater updater = stateUpdater;
            boolean success = false;
            while (true) {
                if (updater.compareAndSet(this, state, proposedUpdate)) {
                    success = true;
                    break;
                }
                if (updater.get(this) != state) {
                    break;
                }
            }

            // 已经转为非活动
            if (success) {
                // 非重用
                if (!isReusable()) {
                    DisposableHandle dh = parentHandle;
                    if (dh != null) {
                        dh.dispose();
                        parentHandle = NonDisposableHandle.instance;
                    }
                }
                // Dispatches with the mode read when the call began.
                dispatchResume(i);
                return;
            }
        }
        // Losing the race to cancellation: the first resume after a Cancelled state is absorbed by
        // moving its resumed flag from 0 to 1, while a second resume or any other completed state
        // throws.
        if (obj3 instanceof Cancelled) {
            Cancelled cancelled = (Cancelled) obj3;
            cancelled.getClass();
            if (Cancelled.resumedUpdater.compareAndSet(cancelled, 0, 1)) {
                return;
            }
        }
        throw new IllegalStateException(Registry.concat("Already resumed, but proposed with update ", obj).toString());
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws E {
        // Callers write throw rethrowUnchecked(...); the unchecked cast lets the original
        // Throwable pass unchanged and undeclared.
        throw (E) th;
    }

    public final void callOnCancellation(CompletionHandler completionHandler, Throwable th) {
        // Handler exceptions are caught and reported to the context so cancellation carries on.
        try {
            completionHandler.handle(th);
        } catch (Throwable th2) {
            KeyResolver.handleUncaught(context,
                new HandlerException(Registry.concat("Exception in invokeOnCancellation handler for ", this), th2));
        }
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation<T> continuation = delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    public final boolean isReusable() {
        // Only mode 2 can be reusable, and that mode needs the delegate to be a
        // DispatchedContinuation or the cast fails.
        boolean z = resumeMode == 2;
        return z && ((DispatchedContinuation) delegate).isReusable();
    }

    @Override
    public final Continuation<T> getDelegate() {
        return delegate;
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final Object getState() {
        return _state;
    }

    @Override
    public final Throwable getExceptionOrNull(Object obj) {
        Throwable exceptionOrNull = super.getExceptionOrNull(obj);
        if (exceptionOrNull instanceof Throwable) {
            return exceptionOrNull;
        }
        return null;
    }

    @Override
    public final <T> T getSuccessfulResult(Object obj) {
        // Results wrapped by resumeWith or invokeOnCancellation are unwrapped here; other states
        // come back as they are.
        if (obj instanceof CompletedResult) {
            return (T) ((CompletedResult) obj).result;
        }
        return (T) obj;
    }
}
