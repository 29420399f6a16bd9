/*
 * Provider whose kind selects how a set of subscriptions is built. Kind 0 wraps the provided
 * LifecycleGate in a single ExecutorTask on the immediate executor. Any other kind asks the owner,
 * as a SubscriptionFactory, to build subscriptions from the provided ImpressionTracker.
 */
package app.ads3;

import java.util.Collections;
import java.util.Set;

public final class SetProvider3 implements ProviderContract {
  public final int kind;
  public final Object owner;
  public final Provider3 provider;

  public SetProvider3(Object owner, Provider3 provider, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        LifecycleGate applicationForegroundListener = (LifecycleGate) provider.get();
        // Collections.singleton yields an immutable one-element set.
        Set<ExecutorTask> singleton = Collections.singleton(new ExecutorTask(applicationForegroundListener, ThreadPools.immediateExecutor));
        Preconditions.checkProvidesNotNull(singleton);
        return singleton;
      default:
        Set eventSubscriptions = ((SubscriptionFactory) owner).createEventSubscriptions((ImpressionTracker) provider.get());
        Preconditions.checkProvidesNotNull(eventSubscriptions);
        return eventSubscriptions;
    }
  }
}
