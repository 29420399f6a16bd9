/*
 * Supplies a new SignalGatherer on each get, built from a context, the shared default executor, a
 * set, a SignalsResult and a NetworkClient. Apart from the default executor, each of these is
 * pulled fresh from its own supplier at call time, so the gatherer sees whatever those suppliers
 * currently return.
 */
package app.ads3;

import android.content.Context;

import app.measurement2.NetworkClient;

import java.util.Set;

/**
 * Each get call builds a new SignalGatherer.
 */
public final class ContextProvider3 implements Provider3 {
    public final Provider3 contextSupplier;
    public final Provider3 executorSupplier;
    public final Provider3 setSupplier;
    public final Provider3 playerSupplier;
    public final Provider3 configSupplier;

    @Override
    public final SignalGatherer get() {
        // These casts hold because the constructor only accepts a ContextProvider2 and a
        // UnionSetSupplier for these two fields.
        Context context = ((ContextProvider2) this.contextSupplier).getContext2();
        ExecutorKey executorKey = ThreadPools.defaultExecutor;
        // The default executor is checked for null before it is passed to the gatherer.
        Preconditions.checkProvidesNotNull(executorKey);
        Set set = ((UnionSetSupplier) this.setSupplier).get();
        SignalsResult signalsResult = (SignalsResult) this.playerSupplier.get();
        NetworkClient networkClient = (NetworkClient) this.configSupplier.get();
        return new SignalGatherer(context, executorKey, set, signalsResult, networkClient);
    }

    public ContextProvider3(ContextProvider2 contextProvider, UnionSetSupplier unionSetSupplier, Provider3 providerOfSignalsResult, Provider3 providerOfNetworkClient) {
        Logger4 asyncExecutorSupplier = Constants2.asyncExecutorSupplier;
        this.contextSupplier = contextProvider;
        this.executorSupplier = asyncExecutorSupplier;
        this.setSupplier = unionSetSupplier;
        this.playerSupplier = providerOfSignalsResult;
        this.configSupplier = providerOfNetworkClient;
    }
}
