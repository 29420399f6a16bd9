package app.ads3;

import java.util.LinkedList;

/** The page contents read most recently, at most MAX_ITEMS, oldest first. */
public final class SignalQueue {
    public static final int MAX_ITEMS = 10;

    public final Object lock = new Object();
    public final LinkedList<ActivityContent> items = new LinkedList<>();

    public void enqueue(ActivityContent content) {
        synchronized (lock) {
            if (items.size() >= MAX_ITEMS) {
                items.removeFirst();
            }
            items.add(content);
        }
    }
}
