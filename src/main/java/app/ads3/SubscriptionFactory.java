/*
 * Wraps a single impression tracker or event callback in an ExecutorTask bound to the immediate
 * executor and returns it as a one-element set.
 */
package app.ads3;

import java.util.Collections;
import java.util.Set;

public class SubscriptionFactory {

    public final ContextHolder2 sessionStore;
    /**
     * Declared as AdWebView but assigned from an AdViewWrapper parameter, so AdViewWrapper must be
     * assignable to AdWebView.
     */
    public final AdWebView timer;

    public SubscriptionFactory(ContextHolder2 sessionStore, AdViewWrapper timer) {
        this.sessionStore = sessionStore;
        this.timer = timer;
    }

    /**
     * Collections.singleton returns an immutable set, so callers cannot add further subscriptions
     * to the result.
     */
    public Set createEventSubscriptions(ImpressionTracker gn) {
        ExecutorTask task = new ExecutorTask(gn, ThreadPools.immediateExecutor);
        return Collections.singleton(task);
    }

    public Set createListenerSubscriptions(EventCallback gn) {
        ExecutorTask task = new ExecutorTask(gn, ThreadPools.immediateExecutor);
        return Collections.singleton(task);
    }
}
