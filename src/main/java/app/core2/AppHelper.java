/*
 * Collects static helpers used elsewhere: debug logging tagged with the calling thread and source
 * position, a hash map sizing rule, wrappers that feed JSON readers through Loaders.load into
 * different component types, a SHA-256 digest over a list of files, and a routine that builds a
 * coroutine context and starts a suspend lambda in one of four modes. The shared INSTANCE also
 * serves as a value supplier and as a task continuation that logs failed settings fetches.
 */
package app.core2;

import android.util.Base64;
import android.util.Log;

import coroutine.ContextContinuation;
import coroutine.ContextCopier;
import coroutine.ContextFlagFold;
import coroutine.CoroutineContinuation;
import dispatch.DispatcherHolder;
import app.log.LogBuilder;
import app.measurement2.Constants;
import measurement.PreviewState;
import app.measurement2.ValueSupplier;
import app.proto.ConfigSource;
import app.proto.ResultDispatcher;
import app.tasks.Continuation;
import app.tasks.Task2;
import app.util2.AdViewUtils;
import app.util2.NoOpCallbacks;
import app.util2.OmidUtils;

import a2.FirstColumnLongReader;

import app.ads3.Tagged;


import app.ads3.ExecutionContext;

import threading.ContextHolder;
import kotlinx.coroutines.internal.ThreadContextKt;

import components.ComponentWrapper;
import components.LazyComponent;
import components.ServiceLauncher;
import components.SharedComponent;

import app.ads3.Dispatcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import loaders.Loaders;

import modes.StartModes;

import error.JsonReader;

import ratios.Ratios;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;

public class AppHelper implements Tagged, ValueSupplier, Continuation {

    /**
     * Single shared instance; the class keeps no instance fields, so this object exists for the
     * supplier and continuation interfaces.
     */
    public static final AppHelper INSTANCE = new AppHelper();

    /**
     * Public and mutable; when false, logDebug returns without walking the stack or logging
     * anything.
     */
    public static boolean debugLogging = true;

    public static void logDebug(String message) {
        if (debugLogging) {
            StackTraceElement[] stackFrames = Thread.currentThread().getStackTrace();
            String tag = null;
            if (stackFrames != null) {
                // Takes the first frame that is not native and not in Thread or this class, so the
                // tag points at the code that called logDebug rather than at getStackTrace or this
                // helper.
                for (StackTraceElement frame : stackFrames) {
                    if (frame.isNativeMethod()
                            || frame.getClassName().equals(Thread.class.getName())
                            || frame.getClassName().equals(AppHelper.class.getName()))
                        continue;
                    // Builds a tag such as [main(1): Foo.java:42] from the thread name, thread id,
                    // file name and line number of that frame.
                    tag = LogBuilder.begin("[")
                            .append(Thread.currentThread().getName())
                            .append("(")
                            .append(Thread.currentThread().getId())
                            .append("): ")
                            .append(frame.getFileName())
                            .append(":")
                            .append(frame.getLineNumber())
                            .append("]")
                            .toString();
                    break;
                }
            }
            // If every frame was skipped the tag stays null and the message is logged on its own.
            Log.d("LuckPan", (tag != null ? FirstColumnLongReader.join(tag, " - ", message) : message));
        }
    }

    // Returns the value whose zero-based position equals i, or 1 when none matches
    public static int inverseLookup(int i) {
        // Each stored value is its position plus one, so any i from 0 to 5 returns i + 1, e.g. i =
        // 2 gives 3, while any other i, such as -1 or 6, falls through to 1.
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int value = values[index];
            int position = value - 1;
            if (value == 0) {
                throw null;
            }
            if (position == i)
                return value;
        }
        return 1;
    }

    // Turns an expected size into a hash map capacity for a 0.75 load factor
    public static final int capacityFor(int expectedSize) {
        // Negative sizes skip every branch and come back unchanged.
        if (expectedSize >= 0) {
            // Small sizes just add one: 0 gives 1 and 2 gives 3.
            if (expectedSize < 3) {
                expectedSize++;
            } else if (expectedSize < 1073741824) {
                // For example 12 becomes (int)(12 / 0.75 + 1) = 17, and 17 * 0.75 = 12.75 keeps 12
                // entries under the resize threshold.
                expectedSize = (int) (expectedSize / 0.75F + 1.0F);
            } else {
                // Sizes of 2^30 and above return Integer.MAX_VALUE.
                expectedSize = Integer.MAX_VALUE;
            }
        }
        return expectedSize;
    }

    public static final Map toSingletonMap(LinkedHashMap map) {
        // Keeps only the first entry in iteration order, which is insertion order for a
        // LinkedHashMap; an empty map makes next() throw NoSuchElementException, and the returned
        // map is immutable.
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singleton = Collections.singletonMap(entry.getKey(), entry.getValue());
        return singleton;
    }

    /**
     * Same load as wrapNew except that AdViewUtils.parser is passed and the result is held in a
     * LazyComponent; an IOException from Loaders.load propagates to the caller.
     */
    public static LazyComponent wrapTry(JsonReader request, ExecutionContext context)
            throws IOException {
        return new LazyComponent(Loaders.load(
                request,
                context,
                1.0F,
                AdViewUtils.parser,
                false));
    }

    public static ComponentWrapper wrapNew(JsonReader request, ExecutionContext context)
            throws IOException {
        return new ComponentWrapper(Loaders.load(
                request,
                context,
                1.0F,
                PreviewState.INSTANCE,
                false));
    }

    /**
     * flag selects the scale passed to Loaders.load: true uses Ratios.defaultRatio(), false uses a
     * fixed 1.0.
     */
    public static ServiceLauncher createFlaggedChannel(JsonReader property, ExecutionContext context, boolean flag)
            throws IOException {
        return new ServiceLauncher(Loaders.load(
                property,
                context,
                flag ? Ratios.defaultRatio() : 1.0F,
                NoOpCallbacks.NOOP_CALLBACK,
                false));
    }

    /**
     * The only wrapper here that passes true as the last argument to Loaders.load, together with
     * the default ratio and ResultDispatcher.
     */
    public static SharedComponent createSharedWrapper(JsonReader request, ExecutionContext context)
            throws IOException {
        return new SharedComponent(Loaders.load(
                request,
                context,
                Ratios.defaultRatio(),
                ResultDispatcher.INSTANCE,
                true));
    }

    public static String hashFiles(List<File> files) throws IOException, NoSuchAlgorithmException {
        // All files feed one digest in list order, so the result covers their concatenated bytes
        // and reordering the list changes the hash.
        MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
        // One 8 KiB buffer is reused for every file.
        byte[] bArr = new byte[8192];
        for (final File file : files) {
            final InputStream inputStream = new FileInputStream(file);
            try {
                while (true) {
                    final int read8 = inputStream.read(bArr);
                    // read can return 0 before the end of the stream, so only positive counts are
                    // hashed and the loop exits solely on -1.
                    if (read8 > 0)
                        messageDigest.update(bArr, 0, read8);
                    if (read8 == -1)
                        break;
                }
            } catch (Throwable error) {
                // On any read failure the stream is closed, with close errors suppressed, before
                // the original error is rethrown.
                try {
                    inputStream.close();
                } catch (Throwable ignore) {
                }
                throw error;
            }
            // The normal path closes each stream before moving on to the next file.
            inputStream.close();
        }
        // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, giving a single-line URL-safe string
        // without trailing '=' characters.
        return Base64.encodeToString(messageDigest.digest(), 11);
    }


    /**
     * Builds the context for a new coroutine from the holder's context and starts suspendLambda
     * with one ContextContinuation as both receiver and completion, picking the start path from
     * StartModes.ordinalOf(1).
     */
    public static void runSuspendable(ContextHolder contextWrapper, Function2 suspendLambda) {
        CoroutineContext baseContext = EmptyCoroutineContext.INSTANCE;
        CoroutineContext context = contextWrapper.context;
        final boolean headOnlyModification = false;
        // Folding with ContextFlagFold from false decides whether the elements need copying; when
        // it yields false the holder's context is used as is.
        boolean newContextPlusResult = (Boolean) context.fold(Boolean.valueOf(headOnlyModification), ContextFlagFold.INSTANCE);
        if (headOnlyModification || newContextPlusResult) {
            Ref.ObjectRef storedEvent = new Ref.ObjectRef<>();
            storedEvent.element = ((CoroutineContext) baseContext);
            // The copy fold receives storedEvent, whose final element becomes the baseContext
            // merged in below.
            context = context.fold(baseContext, new ContextCopier(storedEvent));
            if (headOnlyModification)
                storedEvent.element = ((CoroutineContext) storedEvent.element).fold(baseContext, ContextCopier.INSTANCE);
            baseContext = (CoroutineContext) storedEvent.element;
        }
        CoroutineContext plusResult = context.plus(baseContext);
        Dispatcher defaultDispatcher = DispatcherHolder.DEFAULT_DISPATCHER;
        // The default dispatcher is added only when the merged context has no
        // ContinuationInterceptor and is not itself that dispatcher, so an interceptor already
        // present is kept.
        CoroutineContext effectiveContext = (plusResult != defaultDispatcher) && (plusResult.get(ContinuationInterceptor.Key) == null)
                ? plusResult.plus(defaultDispatcher)
                : plusResult;
        // This same object later receives the coroutine's result or its wrapped failure.
        CoroutineContinuation continuation = new ContextContinuation(effectiveContext, true);
        switch (StartModes.ordinalOf(1)) {
            case 0:
                try {
                    // Mode 0 intercepts the new coroutine and resumes it through ResultDispatcher
                    // with Unit.
                    ResultDispatcher.resumeCancellableWith(IntrinsicsKt.intercepted(
                            IntrinsicsKt.createCoroutineUnintercepted(suspendLambda, continuation, continuation)
                    ), Unit.INSTANCE, null);
                    break;
                } catch (Throwable error) {
                    // A failure while starting is reported to the continuation as a wrapped
                    // exception and also rethrown to the caller.
                    continuation.resumeWith(OmidUtils.wrapException(error));
                    throw error;
                }
            case 1:
                // mode 1: the coroutine is not started here
                break;
            case 2:
                // Mode 2 resumes the intercepted coroutine directly with Unit, without the
                // cancellable path.
                IntrinsicsKt.intercepted(
                        IntrinsicsKt.createCoroutineUnintercepted(suspendLambda, continuation, continuation)
                ).resumeWith(Unit.INSTANCE);
                break;
            case 3:
                Object result;
                // Mode 3 runs the lambda at once on the calling thread instead of going through a
                // dispatcher.
                Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                try {
                    CoroutineContext resumeWith = continuation.context;
                    // The continuation's thread context elements are installed for the call and
                    // restored in finally, even when the lambda throws.
                    Object invokeAndHandleException = ThreadContextKt.updateThreadContext(resumeWith, null);
                    try {
                        TypeIntrinsics.beforeCheckcastToFunctionOfArity(suspendLambda, 2);
                        result = suspendLambda.invoke(continuation, continuation);
                    } finally {
                        ThreadContextKt.restoreThreadContext(resumeWith, invokeAndHandleException);
                    }
                } catch (Throwable throwable) {
                    // A thrown error becomes the wrapped failure result instead of escaping.
                    result = OmidUtils.wrapException(throwable);
                }
                // A suspended lambda resumes the continuation itself later, so only a direct value
                // or a failure is delivered here.
                if (result != coroutine_SUSPENDED)
                    continuation.resumeWith(result);
                break;
            default:
                // Any other ordinal from StartModes is rejected.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public Object get2() {
        List values = Constants.VALUES;
        // Asks ConfigSource for its entry and returns whatever resolve() produces for it.
        return ConfigSource.INSTANCE.get2().resolve();
    }

    @Override
    public Object then(Task2 m) {
        // Failed settings tasks are logged with their exception, success is silent, and null is
        // returned in both cases.
        if (!m.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", m.getException());
        }
        return null;
    }
}
