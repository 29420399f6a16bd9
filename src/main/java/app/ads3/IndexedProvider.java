/*
 * Wraps another provider and turns its value into a new object chosen by kind. Kind 0 gives an
 * ExecutorTask on the immediate executor, kind 1 gives a StringSetSupplier, and anything else
 * gives a SlotSupplier.
 */
package app.ads3;

import java.util.Set;

public final class IndexedProvider implements Provider3 {
  public final int kind;
  public final Provider3 provider;

  public IndexedProvider(Provider3 provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        TaskSource taskSource = (TaskSource) provider.get();
        return new ExecutorTask(taskSource, ThreadPools.immediateExecutor);
      case 1:
        Set set = (Set) provider.get();
        return new StringSetSupplier(set);
      // Any kind besides 0 and 1, such as 2 or -1, lands here, and the inner value must then be a
      // SlotHolder.
      default:
        SlotHolder slotHolder = (SlotHolder) provider.get();
        return new SlotSupplier(slotHolder);
    }
  }
}
