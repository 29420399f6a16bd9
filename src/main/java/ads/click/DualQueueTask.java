package ads.click;

import java.util.ArrayDeque;

import app.ads3.ParamsHolder;

public final class DualQueueTask implements Runnable {

    public final ParamsHolder target;

    public final EventParams owner;

    public final ArrayDeque toQueue;

    public final ArrayDeque ofQueue;

    public DualQueueTask(EventParams owner, ParamsHolder target, ArrayDeque toQueue, ArrayDeque ofQueue) {
        this.owner = owner;
        this.target = target;
        this.toQueue = toQueue;
        this.ofQueue = ofQueue;
    }

    @Override
    public final void run() {
        EventParams owner = this.owner;
        ParamsHolder target = this.target;
        ArrayDeque toQueue = this.toQueue;
        ArrayDeque ofQueue = this.ofQueue;
        // The "to" queue is always enqueued before the "of" queue, both against the same target.
        owner.enqueue(target, toQueue, "to");
        owner.enqueue(target, ofQueue, "of");
    }
}
