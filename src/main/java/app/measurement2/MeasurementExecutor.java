/*
 * Runs measurement work on two threads, each started on first use: a worker thread fed by a
 * priority queue and a network thread fed by a FIFO queue. Each submission wraps its job in a
 * WorkerTask and adds it under the shared lock. On first use that also starts the thread; later
 * submissions wake it through the thread's own lock. Callables submitted from the worker thread
 * itself run inline. waitForResult posts a runnable through the manager's service and blocks until
 * a result reference is filled or a timeout passes.
 */
package app.measurement2;

import app.ads3.Preconditions;
import app.signin.auth.GoogleApi;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementExecutor extends InitializableTask {
   public final Object lock;
   public final Semaphore concurrencySemaphore;
   public MeasurementThread workerThread;
   public MeasurementThread networkThread;
   public final PriorityBlockingQueue workerQueue;
   public final LinkedBlockingQueue networkQueue;
   public final CrashReporter workerExceptionHandler;
   public final CrashReporter networkExceptionHandler;
   public static final AtomicLong sequenceCounter = new AtomicLong(Long.MIN_VALUE);

   public MeasurementExecutor(MeasurementManager manager) {
      super(manager);
      this.lock = new Object();
      this.concurrencySemaphore = new Semaphore(2);
      this.workerQueue = new PriorityBlockingQueue();
      this.networkQueue = new LinkedBlockingQueue();
      this.workerExceptionHandler = new CrashReporter(this, "Thread death: Uncaught exception on worker thread");
      this.networkExceptionHandler = new CrashReporter(this, "Thread death: Uncaught exception on network thread");
   }

   @Override
   public final boolean getMessage() {
      return false;
   }

   public final boolean isWorkerThread() {
      return Thread.currentThread() == this.workerThread;
   }

   /**
    * Also throws before any network task is posted, because networkThread is still null then.
    */
   public final void assertNetworkThread() {
      if(Thread.currentThread() != this.networkThread) {
         throw new IllegalStateException("Call expected from network thread");
      }
   }

   /**
    * Here the override only asserts that the caller is on the worker thread. It also throws before
    * the first worker task, while workerThread is null.
    */
   @Override
   public final void runDeferredInit() {
      if(Thread.currentThread() != this.workerThread) {
         throw new IllegalStateException("Call expected from worker thread");
      }
   }

   public final WorkerTask callOnWorker(Callable callable) {
      this.checkInitialized();
      WorkerTask task = new WorkerTask(this, callable, false);
      // On the worker thread the task runs at once instead of being queued. Any tasks already
      // waiting are overtaken, and that is only logged.
      if(Thread.currentThread() == this.workerThread) {
         if(!this.workerQueue.isEmpty()) {
            this.manager.getAnalyticsHelperOwner().verboseLogger.logMessage("Callable skipped the worker queue.");
         }

         task.run();
      } else {
         this.enqueueWorker(task);
      }

      return task;
   }

   public final void runOnWorker(Runnable runnable) {
      this.checkInitialized();
      Preconditions.checkNotNull(runnable);
      this.enqueueWorker(new WorkerTask(this, runnable, false, "Task exception on worker thread"));
   }

   public final void postToWorker(Runnable runnable) {
      this.checkInitialized();
      this.enqueueWorker(new WorkerTask(this, runnable, true, "Task exception on worker thread"));
   }

   public final void enqueueWorker(WorkerTask executorTask) {
      // Holding lock makes the add, the null check and the thread creation atomic, so two
      // concurrent first callers cannot both start a worker thread.
      synchronized(this.lock) {
         this.workerQueue.add(executorTask);
         MeasurementThread thread = this.workerThread;
         if(thread == null) {
            thread = new MeasurementThread(this, "Measurement Worker", this.workerQueue);
            this.workerThread = thread;
            thread.setUncaughtExceptionHandler(this.workerExceptionHandler);
            this.workerThread.start();
         } else {
            // Wake the idle worker thread.
            synchronized(thread.lock) {
               thread.lock.notifyAll();
            }
         }
      }
   }

   public final void postToNetwork(Runnable runnable) {
      this.checkInitialized();
      WorkerTask task = new WorkerTask(this, runnable, false, "Task exception on network thread");
      synchronized(this.lock) {
         this.networkQueue.add(task);
         MeasurementThread thread = this.networkThread;
         if(thread == null) {
            thread = new MeasurementThread(this, "Measurement Network", this.networkQueue);
            this.networkThread = thread;
            thread.setUncaughtExceptionHandler(this.networkExceptionHandler);
            this.networkThread.start();
         } else {
            // Wake the idle network thread.
            synchronized(thread.lock) {
               thread.lock.notifyAll();
            }
         }
      }
   }

   /**
    * The runnable is posted while this thread holds the reference's monitor, and wait releases
    * that monitor. So a runnable that notifies under the same monitor cannot do so before this
    * thread is waiting. Interruption returns null with its own log message.
    */
   public final Object waitForResult(AtomicReference reference, long timeoutMillis, String description, Runnable runnable) {
      synchronized(reference) {
         this.manager.getAppMeasurementService().runOnWorker(runnable);

         try {
            reference.wait(timeoutMillis);
         } catch (InterruptedException e) {
            this.manager.getAnalyticsHelperOwner().verboseLogger.logMessage("Interrupted waiting for " + description);
            return null;
         }
      }

      // The reference is read whether the wait ended by notify or by timeout. A null here is
      // logged as a timeout even if the runnable simply stored nothing.
      Object result = reference.get();
      if(result == null) {
         this.manager.getAnalyticsHelperOwner().verboseLogger.logMessage("Timed out waiting for ".concat(description));
      }

      return result;
   }
}
