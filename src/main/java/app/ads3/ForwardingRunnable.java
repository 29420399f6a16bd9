package app.ads3;

public final class ForwardingRunnable implements Runnable {
    public final ListenerHolder holder;
    public final Registry2.RewardEvent item;

    public ForwardingRunnable(ListenerHolder listenerHolder, Registry2.RewardEvent reward) {
        holder = listenerHolder;
        item = reward;
    }

    @Override
    public final void run() {
        holder.listener.callback.dispatchReward(item);
    }
}
