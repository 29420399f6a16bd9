/*
 * Returns a different value for each kind; source must be of the type that kind casts to, or get
 * throws ClassCastException.
 */
package app.ads3;

public final class MultiSourceSupplier implements ProviderContract {

    public final int kind;
    public final Object source;

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ((ViewHolderInfo) source).presenter;

            // Kind 1 always yields an ExecutorTask on the immediate executor, using a
            // NoOpListener2 when nativeSettings is null.
            case 1: {
                APIManager listener = (APIManager) ((SettingsHolder) source).nativeSettings;
                return listener != null ? new ExecutorTask(listener, ThreadPools.immediateExecutor) : new ExecutorTask(new NoOpListener2(), ThreadPools.immediateExecutor);
            }

            default:
                return ((EventSets) source).clickEvents;
        }
    }

    public MultiSourceSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

}
