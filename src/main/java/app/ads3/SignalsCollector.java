/*
 * Logs numbered events as SignalsEvent messages once a startup task finishes. create starts that
 * task on the background executor, choosing a MessageRunnable when enabled and a DeferredRunnable
 * otherwise, and keeps its Task. logEvent fills a builder with package name, time, version and
 * optional failure, message and tag, then chains a LogContinuation onto the task, so the event is
 * handed on only after the task completes. When disabled, logEvent builds nothing and continues
 * the task with Continuations.DEFAULT.
 */
package app.ads3;

import android.content.Context;

import b.Continuations;
import app.ipc.MessageRunnable;
import app.tasks.Task;
import app.tasks.Task2;
import app.tasks.TaskCompletionSource;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Logs events, with optional failure details, once a pending task is done. */
public final class SignalsCollector {
  /**
   * Read once per event and written into it; volatile, so a change made on another thread is seen
   * by later events.
   */
  public static volatile int version = 1;
  public final Context context;
  public final Task2 taskResult;
  public final boolean enabled;
  public final Executor executor;

  public static SignalsCollector create(
      final Context context,
      final ExecutorService backgroundExecutor,
      final boolean enabled) {
    final TaskCompletionSource taskSource = new TaskCompletionSource<>();
    // Both branches give the same TaskCompletionSource to their runnable, and the collector keeps
    // that source's task.
    if (enabled) {
      backgroundExecutor.execute(
          new MessageRunnable(
              3, context, taskSource));
    } else {
      backgroundExecutor.execute(
          new DeferredRunnable(
              1,
              taskSource));
    }

    return new SignalsCollector(
        context, backgroundExecutor, taskSource.task, enabled);
  }

  public SignalsCollector(
      Context context, Executor executor, Task pendingResult, boolean enabled) {
    this.context = context;
    this.executor = executor;
    this.taskResult = pendingResult;
    this.enabled = enabled;
  }

  /**
   * These three helpers discard the returned task and pass null for the parts they do not log;
   * logWithMessage logs a time of 0.
   */
  public void logFailure(int errorCode, long failureTime, Exception throwable) {
    Task2 unusedFuture =
        logEvent(errorCode, failureTime, throwable, /* tag= */ null, /* message= */ null);
  }

  public void logDuration(int errorCode, long failureTime) {
    Task2 unusedFuture =
        logEvent(errorCode, failureTime, /* throwable= */ null, /* tag= */ null, /* message= */ null);
  }

  public void logWithMessage(int errorCode, String message) {
    Task2 unusedFuture =
        logEvent(errorCode, /* failureTime= */ 0, /* throwable= */ null, /* tag= */ null, message);
  }

  public Task2 logEvent(
      int eventCode,
      long duration,
      Exception failure,
      String tag,
      String message) {
    // A disabled collector builds nothing, but callers still get a task chained after the pending
    // one.
    if (!enabled) {
      return taskResult.continueWith(executor, Continuations.DEFAULT);
    }

    // Each change first copies the message if it was already built.
    SignalsEventBuilder logEventBuilder = SignalsEvent.newBuilder();
    String packageName = context.getPackageName();
    if (logEventBuilder.isBuilt) {
      logEventBuilder.copyOnWrite();
      logEventBuilder.isBuilt = false;
    }
    SignalsEvent.setPackage((SignalsEvent) logEventBuilder.instance, packageName);
    if (logEventBuilder.isBuilt) {
      logEventBuilder.copyOnWrite();
      logEventBuilder.isBuilt = false;
    }
    SignalsEvent.setTime((SignalsEvent) logEventBuilder.instance, duration);
    // Reading the volatile field once gives a single consistent value for this event even if
    // another thread changes it.
    int currentVersion = version;
    if (logEventBuilder.isBuilt) {
      logEventBuilder.copyOnWrite();
      logEventBuilder.isBuilt = false;
    }
    SignalsEvent.setVersion((SignalsEvent) logEventBuilder.instance, currentVersion);

    // Set failure details if not null
    if (failure != null) {
      Object unusedDefault = StackTraces.DEFAULT;
      // Extracting stack trace
      StringWriter sw = new StringWriter();
      // The full stack trace text, including any causes that printStackTrace prints, goes into the
      // event together with the exception's class name.
      failure.printStackTrace(new PrintWriter(sw));
      String stackTraceString = sw.toString();
      if (logEventBuilder.isBuilt) {
        logEventBuilder.copyOnWrite();
        logEventBuilder.isBuilt = false;
      }
      SignalsEvent.setStackTrace((SignalsEvent) logEventBuilder.instance, stackTraceString);

      String exceptionClass = failure.getClass().getName();
      if (logEventBuilder.isBuilt) {
        logEventBuilder.copyOnWrite();
        logEventBuilder.isBuilt = false;
      }
      SignalsEvent.setExceptionClass((SignalsEvent) logEventBuilder.instance, exceptionClass);
    }

    // Set message if not null
    if (message != null) {
      if (logEventBuilder.isBuilt) {
        logEventBuilder.copyOnWrite();
        logEventBuilder.isBuilt = false;
      }
      SignalsEvent.setMessage((SignalsEvent) logEventBuilder.instance, message);
    }

    // Set tag if not null
    if (tag != null) {
      if (logEventBuilder.isBuilt) {
        logEventBuilder.copyOnWrite();
        logEventBuilder.isBuilt = false;
      }
      SignalsEvent.setTag((SignalsEvent) logEventBuilder.instance, tag);
    }

    // The builder and event code go to LogContinuation, which runs on executor once taskResult
    // completes.
    return taskResult.continueWith(executor, new LogContinuation(logEventBuilder, eventCode));
  }
}
