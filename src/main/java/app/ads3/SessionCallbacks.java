package app.ads3;

import android.os.Handler;

public interface SessionCallbacks {
    void attach(Session ExoSession);

    void addLoadForwarder(Handler mainHandler, LoadEventForwarder forwarder);

    void bindSession(Handler2 handler, ItemListener listener, SessionHolder holder);

    void onStart();

    void setSignalsHandler(SignalsHandler signalsHandler);

    void onStop();

    void onHandlerDiscarded(Handler2 handler);

    void release();

    Session createSession(TimedValue2 value, SessionAllocator allocator, long j);

    void register(Handler2 handler);

    void unregister(Handler2 handler);

    CallbackState getCallback();

    void setCallback(SessionCallback callback);

    void removeLoadForwarder(Handler mainHandler, LoadEventForwarder forwarder);
}
