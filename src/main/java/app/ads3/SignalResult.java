package app.ads3;

/** What a SignalTaskProvider hands on once its task runs: the signal source it carries. */
public final class SignalResult {
    public final SignalSource signals;

    public SignalResult(SignalSource signals) {
        this.signals = signals;
    }
}
