/*
 * Adapts a ScheduledExecutorService so that each scheduled task is wrapped before the delegate
 * runs it. One-shot calls wrap the work in an ExecutorKey.ListenableTask, and periodic calls wrap
 * it in a RunnableTask. The delegate schedules that wrapper, and the caller gets a
 * ScheduledFutureWrapper that pairs the same wrapper with the delegate's ScheduledFuture. Calls
 * other than scheduling go through ForwardingExecutorService, which is built from the same
 * delegate.
 */
package app.ads3;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledExecutorService extends ForwardingExecutorService implements ScheduledExecutorService {
   /**
    * The scheduling methods below use this field directly, although the same delegate also goes to
    * the superclass constructor.
    */
   public final ScheduledExecutorService delegate;

   public DelegatingScheduledExecutorService(ScheduledExecutorService delegate) {
      super(delegate);
      this.delegate = delegate;
   }

   public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit unit) {
      // The runnable is turned into a Callable that returns null, so both one-shot overloads share
      // the ListenableTask path.
      Callable callable = Executors.callable(runnable, (Object)null);
      ExecutorKey.ListenableTask task = new ExecutorKey.ListenableTask(callable);
      // The delegate runs the wrapper task rather than the raw callable, so the wrapper and the
      // returned future refer to the same run.
      return new ScheduledFutureWrapper(task, this.delegate.schedule(task, delay, unit));
   }

   public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
      ExecutorKey.ListenableTask task = new ExecutorKey.ListenableTask(callable);
      return new ScheduledFutureWrapper(task, this.delegate.schedule(task, delay, unit));
   }

   public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
      // Periodic tasks produce no value, so they use RunnableTask rather than ListenableTask.
      RunnableTask task = new RunnableTask(runnable);
      return new ScheduledFutureWrapper(task, this.delegate.scheduleAtFixedRate(task, initialDelay, period, unit));
   }

   /**
    * Matches scheduleAtFixedRate, except that the delegate waits the given delay after each run
    * finishes instead of keeping a fixed period.
    */
   public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
      RunnableTask task = new RunnableTask(runnable);
      return new ScheduledFutureWrapper(task, this.delegate.scheduleWithFixedDelay(task, initialDelay, delay, unit));
   }
}
