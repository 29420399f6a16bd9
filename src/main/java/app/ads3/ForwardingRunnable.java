/*
 * When run, hands its stored reward event to the callback of the holder's listener, reading
 * holder.listener at run time rather than at construction.
 */
package app.ads3;

public final class ForwardingRunnable implements Runnable {
    public final ListenerHolder holder;
    public final RewardEvent item;

    public ForwardingRunnable(ListenerHolder listenerHolder, RewardEvent reward) {
        holder = listenerHolder;
        item = reward;
    }

    @Override
    public final void run() {
        holder.listener.callback.dispatchReward(item);
    }
}
