/*
 * Implements several unrelated callback interfaces on one class and holds shared constants and
 * instances, plus one coroutine helper. resumeCancellableWith wraps a Result for a
 * DispatchedContinuation and then does one of three things: it hands the continuation to its
 * dispatcher, queues it on the current thread's event loop, or resumes it inline after checking
 * the Job and switching thread context. The interface methods work independently of each other:
 * convert parses a scaled coordinate pair from JSON, createMap builds a TreeMap, accept disposes
 * an observable, and getTracks builds fresh track objects.
 */
package app.proto;

import app.ads3.AudioTrack;
import app.ads3.BaseObservable;
import app.ads3.Callback2;
import app.ads3.MultiCallback;
import app.ads3.MultiListener;
import app.ads3.TextTrack;
import app.ads3.Track;
import app.ads3.Constants3;
import app.ads3.Symbol;
import app.ads3.Tracks;
import app.ads3.VideoTrack;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import app.coroutine.DispatcherBase;
import app.coroutine.ParentElement;
import app.coroutine.EventLoop;
import app.coroutine.ThreadLocalEventLoop;
import app.coroutine.CompletedExceptionally;
import app.coroutine.Job;
import app.coroutine.TypedValue;
import internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;
import error.JsonReader;
import java.io.IOException;
import app.measurement2.Constants;
import app.measurement2.ValueSupplier;
import app.media.MediaUtils;
import app.parser.Converter;
import app.provider.Provider2;
import app.result.ResultUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util2.OmidUtils;
import app.value.FloatPair;

import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

public class ResultDispatcher implements ValueSupplier, Converter, Provider2, Tracks, Callback2 {

    public static final HelperState HELPER_STATE = new HelperState();

    public static final EmptyIterable EMPTY_ITERABLE = new EmptyIterable();

    public static ResultDispatcher current = null;

    public static final int[] DRAWABLE_CONTAINER_ATTRS = {android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration};

    public static final int[] ANIMATED_STATE_LIST_ITEM_ATTRS = {android.R.attr.id, android.R.attr.drawable};

    public static final int[] ANIMATED_STATE_LIST_TRANSITION_ATTRS = {android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible};

    public static final ResultDispatcher INSTANCE = new ResultDispatcher();

    public static final Symbol UNDEFINED = new Symbol(4, "UNDEFINED");

    public static final Symbol REUSABLE_CLAIMED = new Symbol(4, "REUSABLE_CLAIMED");

    public static final ResultDispatcher DEFAULT = new ResultDispatcher();

    public static final ResultDispatcher SHARED = new ResultDispatcher();

    public static final ResultDispatcher COMMON = new ResultDispatcher();

    public static final ResultDispatcher fallbackInstance = new ResultDispatcher();

    public static final MultiCallback CALLBACK = new MultiCallback(2);

    public static final MultiListener LISTENER = new MultiListener(2);

    // Resumes the continuation, going through its dispatcher or the event loop when needed.
    public static final void resumeCancellableWith(Continuation continuation, Object obj, Function1 type) {
        // Only DispatchedContinuation gets dispatcher, event-loop and cancellation handling. Any other
        // continuation is resumed directly on the calling thread.
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            // A null failure means obj holds a successful result.
            Throwable failure = ResultUtils.getFailure(obj);
            Object resultValue;
            // A failed result is always wrapped as CompletedExceptionally. A success is wrapped with its
            // type only when a type is given; otherwise the raw value is stored.
            if (failure == null) {
                if (type != null) {
                    resultValue = new TypedValue(obj, type);
                } else {
                    resultValue = obj;
                }
            } else {
                resultValue = new CompletedExceptionally(failure, false);
            }
            DispatcherBase coroutineDispatcher = dispatchedContinuation.dispatcher;
            dispatchedContinuation.getContext();
            // When the dispatcher must run the continuation elsewhere, the wrapped state and
            // resume mode 1 are stored on the continuation and dispatch schedules it. This method
            // then returns without resuming anything itself.
            if (coroutineDispatcher.isDispatchNeeded()) {
                dispatchedContinuation.result = resultValue;
                dispatchedContinuation.resumeMode = 1;
                dispatchedContinuation.dispatcher.dispatch(dispatchedContinuation.getContext(), dispatchedContinuation);
                return;
            }
            EventLoop eventLoop = ThreadLocalEventLoop.currentEventLoop();
            // Once the loop's use count reaches this threshold, the continuation is queued through
            // dispatchUnconfined instead of running inline. It gets the same stored state and
            // resume mode as in the dispatch branch.
            if (eventLoop.useCount >= 4294967296L) {
                dispatchedContinuation.result = resultValue;
                dispatchedContinuation.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatchedContinuation);
                return;
            }
            // The count is raised before the inline resume and lowered in the outer finally, so it
            // stays balanced even when the body throws.
            eventLoop.incrementUseCount(true);
            try {
                Job job = dispatchedContinuation.getContext().get(Job.Key.INSTANCE);
                boolean cancelled = true;
                // With no Job, or an active one, the result is delivered. For a Job that is no
                // longer active, the wrapped result goes to cancel and the continuation resumes
                // with the Job's CancellationException instead of obj.
                if (job == null || job.isActive()) {
                    cancelled = false;
                } else {
                    CancellationException cancellationException = job.getCancellationException();
                    dispatchedContinuation.cancel(resultValue, cancellationException);
                    dispatchedContinuation.resumeWith(OmidUtils.wrapException(cancellationException));
                }
                if (!cancelled) {
                    Continuation continuation2 = dispatchedContinuation.continuation;
                    Object input = dispatchedContinuation.countOrElement;
                    CoroutineContext context3 = continuation2.getContext();
                    // The thread context is switched only for the resume call. The finally block
                    // restores it even if resumeWith throws, unless a parent element restores it.
                    Object updateThreadContext = ThreadContextKt.updateThreadContext(context3, input);
                    ParentElement findParent = updateThreadContext != ThreadContextKt.NO_THREAD_ELEMENTS ? MediaUtils.findParent(continuation2, context3) : null;
                    try {
                        // The raw obj is passed here, not resultValue; the wrapped form is only
                        // used on the stored, queued and cancel paths.
                        dispatchedContinuation.continuation.resumeWith(obj);
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        if (findParent == null || findParent.clearThreadContext()) {
                            ThreadContextKt.restoreThreadContext(context3, updateThreadContext);
                        }
                    }
                }
                // Runs queued unconfined events until processUnconfinedEvent returns false, so
                // work queued during the resume finishes before this method returns.
                while (eventLoop.processUnconfinedEvent()) {
                }
            } catch (Throwable th) {
                // A Throwable from resuming or draining is handed to resumeWithException instead
                // of leaving this catch directly.
                dispatchedContinuation.resumeWithException(th, null);
            } finally {
                eventLoop.decrementUseCount();
            }
        } else {
            continuation.resumeWith(obj);
        }
    }

    @Override
    public Object get2() {
        List defaults = Constants.DEFAULT_VALUES;
        return SharedConfigProvider.INSTANCE.get().getValue();
    }

    @Override
    public Object createMap() {
        // Keys iterate in natural order, and inserting keys that are not mutually Comparable
        // throws ClassCastException.
        return new TreeMap<>();
    }

    /**
     * Every argument must be a BaseObservable; anything else fails the cast.
     */
    @Override
    public void accept(Object obj) {
        ((BaseObservable) obj).dispose();
    }

    @Override
    public Track[] getTracks() {
        int flags = Constants3.DEFAULT_VALUE;
        // Each call returns a new array of new track objects, in audio, text, video order.
        return new Track[]{new AudioTrack(), new TextTrack(), new VideoTrack()};
    }

    // Reads an x/y pair given in percent, optionally wrapped in an array, and scales it by f.
    @Override
    public Object convert(JsonReader reader, float f) throws IOException {
        // A peek result of 1 is taken as the start of an array; otherwise the two numbers are read
        // as bare values.
        boolean isArray = reader.peek() == 1;
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Values after the first two are skipped, so endArray then meets the array's end.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        // Example: x 50 and y 25 with f 2 give 50/100*2 = 1.0 and 25/100*2 = 0.5.
        return new FloatPair(x / 100.0F * f, y / 100.0F * f);
    }
}
