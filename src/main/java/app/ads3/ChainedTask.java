/*
 * Chains a callable after a list of futures. submit combines the items into one future, maps the
 * joint result with ResultMapper on an immediate executor, and runs the callable on the loader's
 * executor from the same combined future. Both are bundled with the input into a ChainedResult.
 */
package app.ads3;

import java.util.List;
import java.util.concurrent.Callable;

public final class ChainedTask {
   public final Object input;
   public final List items;
   public final BaseLoader context;

   public final ChainedResult submit(final Callable callable) {
      ChainableFuture future = app.util.FutureUtils.allAsList(this.items);
      TaskFuture mapped = future.transform(ResultMapper.INSTANCE, ThreadPools.immediateExecutor);
      return new ChainedResult(this.context, this.input, mapped, this.items, future.transform(callable, this.context.executor));
   }

   public ChainedTask(BaseLoader context, TaskKey input, List items) {
      this.context = context;
      this.input = input;
      this.items = items;
   }
}
