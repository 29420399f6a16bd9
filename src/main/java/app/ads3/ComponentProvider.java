/*
 * Assembles a ForwardingListener from eleven collaborators held as providers. Each get() call asks
 * every stored provider for its value, casts it to its concrete type and passes the eleven results
 * to the ForwardingListener constructor. The constructor takes the providers in an order that
 * differs from the field declarations, so arguments must be matched by name, not by position. The
 * providers are the only state kept, and each call constructs a new ForwardingListener.
 */
package app.ads3;

public final class ComponentProvider implements ProviderContract {
    public final Provider3 taskGroupProvider;
    public final Provider3 dispatcherProvider;
    public final Provider3 oneShotSetProvider;
    public final Provider3 compositeListenerProvider;
    public final Provider3 listenerSetHandlerProvider;
    public final Provider3 taskRunnerProvider;
    public final Provider3 listenerSetGroupProvider;
    public final Provider3 listenerSetRegistryProvider;
    public final Provider3 setHolderProvider;
    public final Provider3 setDelegateProvider;
    public final Provider3 setWrapperProvider;

    /**
     * The parameter order here is also the order in which get() hands resolved values to
     * ForwardingListener. Two providers swapped at a call site are not caught here; the mismatch
     * shows up as a ClassCastException in get().
     */
    public ComponentProvider(Provider3 setDelegateProvider, Provider3 compositeListenerProvider, Provider3 oneShotSetProvider, Provider3 taskRunnerProvider, Provider3 listenerSetGroupProvider, Provider3 taskGroupProvider, Provider3 setWrapperProvider, Provider3 listenerSetRegistryProvider, Provider3 dispatcherProvider, Provider3 listenerSetHandlerProvider, Provider3 setHolderProvider) {
        this.setDelegateProvider = setDelegateProvider;
        this.compositeListenerProvider = compositeListenerProvider;
        this.oneShotSetProvider = oneShotSetProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.listenerSetGroupProvider = listenerSetGroupProvider;
        this.taskGroupProvider = taskGroupProvider;
        this.setWrapperProvider = setWrapperProvider;
        this.listenerSetRegistryProvider = listenerSetRegistryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.listenerSetHandlerProvider = listenerSetHandlerProvider;
        this.setHolderProvider = setHolderProvider;
    }

    @Override
    public final Object get() {
        // Values are resolved in constructor-parameter order, and each cast fails at call time if
        // its provider yields an object of another type.
        SetDelegate setDelegate = (SetDelegate) this.setDelegateProvider.get();
        CompositeListener compositeListener = (CompositeListener) this.compositeListenerProvider.get();
        OneShotSet oneShotSet = (OneShotSet) this.oneShotSetProvider.get();
        StaticTaskRunner taskRunner = (StaticTaskRunner) this.taskRunnerProvider.get();
        RoType listenerSetGroup = (RoType) this.listenerSetGroupProvider.get();
        ScheduledTaskGroup taskGroup = (ScheduledTaskGroup) this.taskGroupProvider.get();
        SetWrapper2 setWrapper = (SetWrapper2) this.setWrapperProvider.get();
        StateListenerSet listenerSetRegistry = (StateListenerSet) this.listenerSetRegistryProvider.get();
        ListenerSetDispatcher dispatcher = (ListenerSetDispatcher) this.dispatcherProvider.get();
        SnapshotDelegate listenerSetHandler = (SnapshotDelegate) this.listenerSetHandlerProvider.get();
        SetHolder setHolder = (SetHolder) this.setHolderProvider.get();
        // The arguments follow the same sequence as the constructor parameters above, so
        // reordering one list means updating the other too.
        return new ForwardingListener(setDelegate, compositeListener, oneShotSet, taskRunner, listenerSetGroup, taskGroup, setWrapper, listenerSetRegistry, dispatcher, listenerSetHandler, setHolder);
    }
}
