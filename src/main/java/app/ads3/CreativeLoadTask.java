package app.ads3;

import java.util.concurrent.Executor;

/**
 * A creative load as DeferredRunnable2's default kind and DispatchRunnable's kind 3 read it: the
 * executor it runs on and the session listener told when it is done. Nothing constructs either
 * kind from the program's start, so nothing assigns these.
 */
public final class CreativeLoadTask {
    public Executor executor;
    public State state;

    public static final class State {
        public Session session;
    }

    public static final class Session {
        public Listener listener;
    }

    public interface Listener {
        void onDone();
    }
}
