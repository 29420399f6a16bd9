/*
 * Runs a deferred report on the PlayerController held in listenerHolder.callback. It picks the
 * controller's last period, or null when there is none, and builds a snapshot for it. It then
 * posts a ForwardingConsumer carrying the stored state, timestamp and id under code 1006.
 */
package app.ads3;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ReportRunnable implements Runnable {
    public final long id;
    public final int state;
    public final long timestamp;
    public final ListenerHolder listenerHolder;

    public ReportRunnable(ListenerHolder listenerHolder, int i, long j, long j2) {
        this.listenerHolder = listenerHolder;
        this.state = i;
        this.timestamp = j;
        this.id = j2;
    }

    @Override
    public final void run() {
        ListenerHolder listenerHolder = this.listenerHolder;
        int i = this.state;
        long j = this.timestamp;
        long j2 = this.id;
        // Throws ClassCastException when callback is not a PlayerController.
        PlayerController playerController = (PlayerController) listenerHolder.callback;
        ReadOnlyCollection periods = playerController.state.periods;
        TimedValue2 currentPeriodInfo;
        if (periods.isEmpty()) {
            currentPeriodInfo = null;
        } else {
            // take the last element of the collection
            Object last;
            // Lists are indexed directly. Other collections are walked to their end, and the
            // do-while relies on the isEmpty check above to supply a first element.
            if (periods instanceof List) {
                List list = (List) periods;
                if (list.isEmpty()) {
                    throw new NoSuchElementException();
                }
                last = list.get(list.size() - 1);
            } else {
                Iterator iterator = periods.iterator();
                do {
                    last = iterator.next();
                } while (iterator.hasNext());
            }
            currentPeriodInfo = (TimedValue2) last;
        }
        SnapshotKey createStateForPeriod = playerController.createStateForPeriod(currentPeriodInfo);
        playerController.postToHandler(createStateForPeriod, 1006, new ForwardingConsumer(createStateForPeriod, i, j, j2));
    }
}
