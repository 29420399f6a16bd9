/*
 * Wraps an Android Handler. It pairs each handler message with a PooledMessage taken from a static
 * pool shared by all instances, and sends empty messages straight to the handler.
 */
package app.ads3;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerMessageFactory implements MessageFactory {
    public static final ArrayList<Object> messagePool = new ArrayList<>(50);

    public final Handler handler;

    public static PooledMessage obtain() {
        // All instances share the pool, so access is synchronized on it. An empty pool yields a
        // new message; otherwise the last entry is removed, which avoids shifting the list.
        synchronized (messagePool) {
            if (messagePool.isEmpty()) {
                return new PooledMessage(0);
            } else {
                return (PooledMessage) messagePool.remove(messagePool.size() - 1); // Reuse the last pooled message
            }
        }
    }

    public HandlerMessageFactory(Handler handler) {
        this.handler = handler;
    }

    public final PooledMessage obtainMessage(int flags, Object optObject) {
        PooledMessage message = obtain();
        message.message = handler.obtainMessage(flags, optObject);
        return message;
    }

    public final boolean sendEmpty(int flags) {
        return handler.sendEmptyMessage(flags);
    }
}
