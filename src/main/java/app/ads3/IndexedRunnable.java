package app.ads3;

/** One of several deferred steps, chosen by kind, run on its target. */
public class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                // A native renderer being prepared loads its resources off the main thread.
                ((NativeAdRenderer) this.target).resourceLoader.create();
                return;
            default:
                return;
        }
    }
}
