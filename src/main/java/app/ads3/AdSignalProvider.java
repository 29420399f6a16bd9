package app.ads3;

public interface AdSignalProvider {
    AdSignals getSignals(SignalRequest request);
}
