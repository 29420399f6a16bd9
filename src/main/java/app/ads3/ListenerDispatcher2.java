/*
 * Posts each ContentData as a ReadTask onto the handler; with a null handler, dispatch only does
 * the lock step.
 */
package app.ads3;

import android.os.Handler;

public final class ListenerDispatcher2 {
    public final Handler handler;
    public final ListenerRef listenerRef;

    public ListenerDispatcher2(Handler handler, VideoSurfaceListener listenerRef) {
        this.handler = handler;
        this.listenerRef = listenerRef;
    }

    public final void dispatch(ContentData videoSurface) {
        // The empty block only acquires and releases the object's monitor, waiting out any thread
        // that holds it.
        synchronized (videoSurface) {
        }
        if (this.handler != null) {
            this.handler.post(new ReadTask(this, videoSurface));
        }
    }
}
