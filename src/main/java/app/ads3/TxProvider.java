/*
 * Factory that, on each get, pulls one object from each of six providers, casts it to its expected
 * type, and builds a new TxResult from the six. The providers are fixed at construction. Their
 * order in the constructor decides which one feeds which TxResult argument. A provider that
 * returns the wrong type fails with ClassCastException only when get runs.
 */
package app.ads3;

public final class TxProvider implements ProviderContract {

    public final Provider3 setDelegateProvider;
    public final Provider3 taskRunnerProvider;
    public final Provider3 signalBundleProvider;
    public final Provider3 dispatcherProvider;
    public final Provider3 setWrapperProvider;
    public final Provider3 listenerProvider;

    public TxProvider(Provider3 provider, Provider3 provider2, Provider3 provider3, Provider3 provider4, Provider3 provider5, Provider3 provider6) {
        setDelegateProvider = provider;
        taskRunnerProvider = provider2;
        signalBundleProvider = provider3;
        dispatcherProvider = provider4;
        setWrapperProvider = provider5;
        listenerProvider = provider6;
    }

    @Override
    public final Object get() {
        SetDelegate setDelegate = (SetDelegate) setDelegateProvider.get();
        StaticTaskRunner taskRunner = (StaticTaskRunner) taskRunnerProvider.get();
        AdSignalBundle signalBundle = (AdSignalBundle) signalBundleProvider.get();
        ListenerSetDispatcher dispatcher = (ListenerSetDispatcher) dispatcherProvider.get();
        SetWrapper2 setWrapper = (SetWrapper2) setWrapperProvider.get();
        CompositeListener listener = (CompositeListener) listenerProvider.get();
        // A fresh TxResult is built on every call and nothing is cached here; whether its parts
        // are shared depends on the providers.
        TxResult result = new TxResult(setDelegate, taskRunner, signalBundle, dispatcher, setWrapper, listener);
        return result;
    }
}
