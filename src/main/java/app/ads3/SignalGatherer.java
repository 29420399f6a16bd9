package app.ads3;

import android.content.Context;

import java.util.Set;

import app.measurement2.NetworkClient;

/** The parts ContextProvider3 hands a signal request: context, executor, signal set, signals result and network client. */
public final class SignalGatherer {
    public final Context context;
    public final ExecutorKey executor;
    public final Set signals;
    public final SignalsResult signalsResult;
    public final NetworkClient networkClient;

    public SignalGatherer(Context context, ExecutorKey executor, Set signals, SignalsResult signalsResult, NetworkClient networkClient) {
        this.context = context;
        this.executor = executor;
        this.signals = signals;
        this.signalsResult = signalsResult;
        this.networkClient = networkClient;
    }
}
