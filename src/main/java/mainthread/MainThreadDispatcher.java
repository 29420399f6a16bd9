/*
 * Lazily created singleton whose constructor builds a Handler on the main looper. The handler's
 * callback takes only messages whose what is 0, and these must carry a MainThreadMessage. Other
 * messages return false and fall through to the Handler's default handling.
 */
package mainthread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadDispatcher {
    public static MainThreadDispatcher instance;
    public final Object lock = new Object();

    public MainThreadDispatcher() {
        Handler mainThreadHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {

            @Override
            public final boolean handleMessage(Message msg) {
                // Returning false lets Handler pass the message on to its own handleMessage.
                if (msg.what != 0) {
                    return false;
                }
                final MainThreadDispatcher dispatcher = MainThreadDispatcher.this;
                final MainThreadMessage message = (MainThreadMessage) msg.obj;
                synchronized (dispatcher.lock) {
                    // A what-0 message with no payload ends in a NullPointerException on the main
                    // thread; one with a payload returns true.
                    if (message == null) {
                        message.getClass();
                        throw null;
                    }
                }
                return true;
            }
        });
    }

    public static MainThreadDispatcher getInstance() {
        // The dispatcher is created on the first call, and later calls return the same one.
        if (instance == null) {
            instance = new MainThreadDispatcher();
        }
        return instance;
    }

    public static final class MainThreadMessage {
    }
}
