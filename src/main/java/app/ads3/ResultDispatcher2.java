/*
 * Collects callbacks from a list of pending results and has each one write into a single shared
 * result object, which call then returns.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class ResultDispatcher2 implements Callable {
   public final List futures;
   public final Object result;

   public ResultDispatcher2(Object result, ArrayList futures) {
      this.futures = futures;
      this.result = result;
   }

   @Override
   public final Object call() throws InterruptedException, ExecutionException {
      Object result = this.result;
      Iterator iterator = this.futures.iterator();

      // get blocks until each result is ready, taken in list order, so the writes happen in that
      // order. A failure stops the loop and propagates, and an empty list returns the result
      // unchanged.
      while(iterator.hasNext()) {
         PayloadWriterCallback callback = (PayloadWriterCallback)((ExecutionResult)iterator.next()).get();
         if (callback != null) {
            callback.writeTo(result);
         }
      }

      return result;
   }
}
