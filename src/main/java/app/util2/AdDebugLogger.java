/*
 * Gathers unrelated static helpers: a gate that starts an ad debug-logging update only when a
 * debug flag is on and the device's developer settings are enabled, a resume helper that passes a
 * coroutine result to a continuation, an HTTP method check, integer state predicates, and a
 * ValueSupplier that reads debug settings from ConfigSource. The only shared state it touches is
 * AdDebugState, read under its lock during the logging check. The state predicates work on plain
 * integer codes, and isInvalidTransition is simply the negation of shouldTransition.
 */
package app.util2;

import android.content.Context;
import android.provider.Settings;

import app.proto.ConfigSource;

import app.coroutine.EntryTimes;
import app.coroutine.ParentElement;

import app.measurement2.Constants;
import app.measurement2.ValueSupplier;

import internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import app.media.MediaUtils;

import app.ads2.AdDebugLoggingUpdater;

import app.ads3.AdDebugState;
import app.ads3.ExecutionResult;
import app.ads3.AdLog;
import app.ads3.DebugFlags;

public final class AdDebugLogger implements ValueSupplier {
    /**
     * Shared instance used where a ValueSupplier object is needed; the class has no instance
     * fields, so every use behaves the same.
     */
    public static final AdDebugLogger instance = new AdDebugLogger();

    /**
     * Runs two gates in order: first the DebugFlags value, then the global developer-settings
     * flag. If either is off, the method returns without logging or starting anything. Any
     * exception while reading the setting is logged and treated as disabled.
     */
    public static void updateDebugLogging(Context context) {
        Object lock = AdDebugState.lock;
        boolean enabled = false;
        if ((Boolean) DebugFlags.debugEnabled.getValue()) {
            try {
                // A missing setting reads as the default 0, so a device that never stored it
                // counts as disabled.
                enabled = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0;
            } catch (Exception e) {
                AdLog.warnWithThrowable("Fail to determine debug setting.", e);
                enabled = false;
            }
        }
        if (!enabled) {
            return;
        }
        boolean alreadyEnabled;
        // The flag is read under AdDebugState.lock so a value written by another thread is seen.
        // The lock is released before the update starts, so the update does not run under it.
        synchronized (AdDebugState.lock) {
            alreadyEnabled = AdDebugState.loggingStateKnown;
        }
        if (!alreadyEnabled) {
            // toSingle turns the updater into an ExecutionResult, and logEvent then attaches a
            // callback to it under the given label.
            ExecutionResult adIdInfo = new AdDebugLoggingUpdater(context).toSingle();
            AdLog.info("Updating ad debug logging enablement.");
            AdViewUtils.logEvent(adIdInfo, "AdDebugLogUpdater.updateEnablement");
        }
    }

    /**
     * Turns the result's state into either its value or, through wrapException, a Result.Failure,
     * then resumes the continuation with it. With clearInterruptStatus true, the continuation must
     * be a DispatchedContinuation or the cast throws, and its inner continuation is resumed with
     * the dispatched thread context installed around the call.
     */
    public static final void resumeWithResult(EntryTimes result, Continuation continuation, boolean clearInterruptStatus) {
        Object state = result.getState();
        Throwable exception = result.exceptionOf(state);
        Object success = exception == null ? result.unwrapValue(state) : OmidUtils.wrapException(exception);
        if (clearInterruptStatus) {
            DispatchedContinuation resumption = (DispatchedContinuation) continuation;
            Continuation probeCoroutineResumed = resumption.continuation;
            Object updatedContext = resumption.countOrElement;
            CoroutineContext context = probeCoroutineResumed.getContext();
            // The thread context is switched before resuming and restored in the finally block, so
            // it is restored even if resumeWith throws, unless a parent element restores it.
            Object countOrElement = ThreadContextKt.updateThreadContext(context, updatedContext);
            // findParent is consulted only when updateThreadContext actually installed elements;
            // with NO_THREAD_ELEMENTS there is nothing to hand to a parent.
            ParentElement oldState = countOrElement != ThreadContextKt.NO_THREAD_ELEMENTS ? MediaUtils.findParent(probeCoroutineResumed, context) : null;
            try {
                resumption.continuation.resumeWith(success);
                Unit unit = Unit.INSTANCE;
            } finally {
                // The restore is skipped only when a parent element exists and its
                // clearThreadContext returns false, leaving restoration to that element.
                if (oldState == null || oldState.clearThreadContext()) {
                    ThreadContextKt.restoreThreadContext(context, countOrElement);
                }
            }
        } else {
            continuation.resumeWith(success);
        }
    }

    @Override
    public Object get2() {
        List entries = Constants.entries;
        return ConfigSource.instance.get().getDebugSettings();
    }

    /**
     * Only GET and HEAD are excluded. The comparison is case-sensitive, so "get" counts as
     * allowing a body, and a null method throws NullPointerException.
     */
    public static boolean permitsRequestBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public static boolean isActiveState(int state) {
        return state == 2 || state == 7 || state == 3;
    }

    /**
     * True when moving a pack from current to next is not allowed, so next is a stale update.
     */
    public static boolean isInvalidTransition(int current, int next) {
        return !shouldTransition(current, next);
    }

    /**
     * Returns true when next should replace current. Traced cases: 5 accepts any other code; 6
     * accepts anything but 5 or 6; 4 accepts anything but 4; 3 accepts 1, 2, 7 or 8; 2 accepts 1
     * or 8. Every other pair, such as 5 to 5, 2 to 3, or any move from 1 or 7, returns false.
     */
    public static boolean shouldTransition(int current, int next) {
        if (current == 5) {
            if (next != 5) {
                return true;
            }
            current = 5;
        }
        if (current == 6) {
            if (next != 6 && next != 5) {
                return true;
            }
            current = 6;
        }
        if (current == 4 && next != 4) {
            return true;
        }
        if (current == 3 && (next == 2 || next == 7 || next == 1 || next == 8)) {
            return true;
        }
        return current == 2 && (next == 1 || next == 8);
    }
}
