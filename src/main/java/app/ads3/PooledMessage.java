/*
 * Wraps an Android Message, sending it and then returning the wrapper to a shared pool capped at
 * 50.
 */
package app.ads3;

import android.os.Message;

import java.util.ArrayList;

public final class PooledMessage {
    public Message message;

    public final void recycle() {
        Message m = message;
        m.sendToTarget();
        message = null;
        ArrayList pool = HandlerMessageFactory.messagePool;
        // The pool is shared, so the size check and the add run under its lock.
        synchronized (pool) {
            if (pool.size() < 50) {
                pool.add(PooledMessage.this);
            }
        }
    }

    public PooledMessage() {}

    public PooledMessage(int i) {}
}
