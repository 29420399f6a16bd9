package app.ads3;

import t3.LifecycleListener;

/** Tells a lifecycle listener how far the overlay got. */
public final class ProgressEvent implements Callback2 {
    public final int progress;

    public ProgressEvent(int progress) {
        this.progress = progress;
    }

    @Override
    public final void accept(Object listener) {
        ((LifecycleListener) listener).onProgress(this.progress);
    }
}
