/*
 * Base for delayed work posted to one main-looper Handler that every instance shares. The
 * DispatchRunnable built in the constructor wraps this task, and subclasses supply run().
 * postDelayed2 and cancel manage its single pending post.
 */
package app.measurement2;

import android.os.Handler;

import app.ads3.Preconditions;
import app.proto.LooperHandler;

public abstract class HandlerTask {
   /**
    * Created lazily by getHandler under the class lock; volatile so the unlocked first read only
    * sees a fully built handler.
    */
   public static volatile LooperHandler handler;
   public final DispatchRunnable task;
   public final ComponentProvider provider;
   public volatile long scheduledAt;

   public HandlerTask(ComponentProvider provider) {
      Preconditions.checkNotNull(provider);
      this.provider = provider;
      this.task = new DispatchRunnable(0, this, provider);
   }

   public abstract void run();

   public final void cancel() {
      this.scheduledAt = 0L;
      this.getHandler().removeCallbacks(this.task);
   }

   public final void postDelayed2(long delay) {
      // Cancelling first keeps at most one post pending, so a negative delay only cancels.
      this.cancel();
      if (delay >= 0L) {
         this.scheduledAt = this.provider.getClock().now();
         if (!this.getHandler().postDelayed(this.task, delay)) {
            this.provider.getAnalyticsHelperOwner().warnLogger.logWithArg("Failed to schedule delayed post. time", delay);
         }

      }
   }

   public final Handler getHandler() {
      if (handler != null) {
         return handler;
      }

      synchronized (HandlerTask.class) {
         if (handler == null) {
            handler = new LooperHandler(this.provider.getContext().getMainLooper());
         }

         return handler;
      }
   }
}
