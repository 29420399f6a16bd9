/*
 * Provider built on the default thread pool source; the int constructor ignores its argument.
 */
package app.ads3;

public final class DefaultBridgeHolder extends BaseBuilder implements Provider2 {

    public DefaultBridgeHolder() {
        super(ThreadPoolSource.getDefault());
    }

    public DefaultBridgeHolder(int unused) {
        super(ThreadPoolSource.getDefault());
    }
}
