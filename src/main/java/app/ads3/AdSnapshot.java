package app.ads3;

/**
 * The listener sets of one ad's events, each set's listeners on their own executors.
 */
public class AdSnapshot {
    public final SetDelegate setDelegate;
    public final CompositeListener compositeListener;
    public final OneShotSet oneShotSet;
    public final StaticTaskRunner taskRunner;
    public final RoType eventListeners;
    public final SetWrapper2 setWrapper;
    public final ListenerSetDispatcher dispatcher;
    public final StateListenerSet stateListeners;
    public final SetHolder setHolder;
    public final ScheduledTaskGroup taskGroup;

    public AdSnapshot(SetDelegate setDelegate, CompositeListener compositeListener, OneShotSet oneShotSet, StaticTaskRunner taskRunner, RoType eventListeners, SetWrapper2 setWrapper,
            ListenerSetDispatcher dispatcher, StateListenerSet stateListeners, SetHolder setHolder, ScheduledTaskGroup taskGroup) {
        this.setDelegate = setDelegate;
        this.compositeListener = compositeListener;
        this.oneShotSet = oneShotSet;
        this.taskRunner = taskRunner;
        this.eventListeners = eventListeners;
        this.setWrapper = setWrapper;
        this.dispatcher = dispatcher;
        this.stateListeners = stateListeners;
        this.setHolder = setHolder;
        this.taskGroup = taskGroup;
    }

    /** Tells the lifecycle listeners that the ad has started. */
    public void onStart() {
        dispatcher.onStart();
    }
}
