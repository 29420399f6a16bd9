/*
 * A contract for a media source and its sessions. It covers attaching and creating sessions,
 * enabling, disabling and releasing the source per handler, adding and removing load and DRM event
 * listeners, and getting or setting a callback. The interface itself fixes no order of calls.
 */
package app.ads3;

import android.os.Handler;

public interface SessionCallbacks {
    void attach(Session ExoSession);

    void addEventListener(Handler mainHandler, LoadEventForwarder forwarder);

    void enableSource(Handler2 handler, ItemListener listener, SessionHolder holder);

    void maybeRefresh();

    void removeEventListener(SignalsHandler signalsHandler);

    void maybeReset();

    void releaseSource(Handler2 handler);

    void release();

    Session createSession(TimedValue2 value, SessionAllocator allocator, long j);

    void enableSourceInternal(Handler2 handler);

    void disableSource(Handler2 handler);

    CallbackState getCallback();

    void setCallback(SessionCallback callback);

    void addDrmEventListener(Handler mainHandler, LoadEventForwarder forwarder);

    void removeDrmEventListener(DrmEventListener listener);
}
