/*
 * Rebinds the owner's loader by first clearing its service reference, then calling bindService.
 */
package app.measurement2;

public final class ResetTask implements Runnable {
    public final LoaderConnection owner;

    public ResetTask(LoaderConnection owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ConfigLoader loader = this.owner.loader;
        loader.service = null;
        loader.bindService();
    }
}
