/*
 * Passes every constructor argument to ForwardingListener and keeps its own reference to the
 * SetHolder, so notifyListeners can dispatch Check.EVENT through it.
 */
package app.ads3;

public final class NotifyTask extends ForwardingListener {

    public final SetHolder setHolder;

    public NotifyTask(SetDelegate setDelegate, CompositeListener compositeListener, OneShotSet oneShotSet, StaticTaskRunner staticTaskRunner, RoType roType, ScheduledTaskGroup scheduledTaskGroup, SetWrapper2 setWrapper2, StateListenerSet rrType, ListenerSetDispatcher listenerSetDispatcher, SnapshotDelegate nrType, SetHolder setHolder) {
        super(setDelegate, compositeListener, oneShotSet, staticTaskRunner, roType, scheduledTaskGroup, setWrapper2, rrType, listenerSetDispatcher, nrType, setHolder);
        this.setHolder = setHolder;
    }

    @Override
    public final void notifyListeners() {
        // Each call dispatches the same constant event, and nothing about the call changes it.
        this.setHolder.dispatchEvent(Check.EVENT);
    }
}
