package app.ads3;

/** Tells a progress listener that the user earned the reward, with the response's transaction id and its start time. */
public final class RewardGrantEvent implements Callback2 {
    public final RewardItemParcel reward;
    public final String transactionId;
    public final String validFromTimestamp;

    public RewardGrantEvent(RewardItemParcel reward, String transactionId, String validFromTimestamp) {
        this.reward = reward;
        this.transactionId = transactionId;
        this.validFromTimestamp = validFromTimestamp;
    }

    @Override
    public final void accept(Object listener) {
        ((ProgressListener) listener).onMessage(this.reward, this.transactionId, this.validFromTimestamp);
    }
}
