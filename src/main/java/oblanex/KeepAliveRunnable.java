package oblanex;

/** Asks the asset pack service to keep its session alive while updates are requested. */
public final class KeepAliveRunnable implements Runnable {
    public final AssetPackManager manager;

    public KeepAliveRunnable(AssetPackManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        ((AssetPackStatusCallback) manager.updateProvider.get()).onCompleted();
    }
}
