package app.ads3;

/** The six parts TxProvider builds a request from, held as it hands them on. */
public final class TxResult {
    public final SetDelegate setDelegate;
    public final StaticTaskRunner taskRunner;
    public final AdSignalBundle signalBundle;
    public final ListenerSetDispatcher dispatcher;
    public final SetWrapper2 setWrapper;
    public final CompositeListener listener;

    public TxResult(SetDelegate setDelegate, StaticTaskRunner taskRunner, AdSignalBundle signalBundle,
            ListenerSetDispatcher dispatcher, SetWrapper2 setWrapper, CompositeListener listener) {
        this.setDelegate = setDelegate;
        this.taskRunner = taskRunner;
        this.signalBundle = signalBundle;
        this.dispatcher = dispatcher;
        this.setWrapper = setWrapper;
        this.listener = listener;
    }
}
