/*
 * AdSnapshot subclass that keeps the SetHolder it also passes to the superclass, and when started
 * dispatches Preconditions.INSTANCE as an event through that holder. All other constructor
 * arguments go to the superclass unchanged.
 */
package app.ads3;

public final class StartableCallbacks extends AdSnapshot {
    public final SetHolder callbacks;

    @Override
    public final void onStart() {
        this.callbacks.dispatchEvent(Preconditions.INSTANCE);
    }

    public StartableCallbacks(SetDelegate setDelegate, CompositeListener compositeListener, OneShotSet oneShotSet, StaticTaskRunner staticTaskRunner, RoType eventListenerSet, SetWrapper2 setWrapper2, ListenerSetDispatcher listenerSetDispatcher, StateListenerSet stateListenerSet, SetHolder setHolder, ScheduledTaskGroup scheduledTaskGroup) {
        super(setDelegate, compositeListener, oneShotSet, staticTaskRunner, eventListenerSet, setWrapper2, listenerSetDispatcher, stateListenerSet, setHolder, scheduledTaskGroup);
        this.callbacks = setHolder;
    }
}
