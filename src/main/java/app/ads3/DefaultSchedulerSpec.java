/*
 * Builder that starts from the default ProtoSettings instance, whichever constructor is called.
 */
package app.ads3;

public final class DefaultSchedulerSpec extends BaseBuilder implements Provider2 {
    public DefaultSchedulerSpec(int i) {
        super(ProtoSettings.getDefaultInstance());
    }

    public DefaultSchedulerSpec() {
        super(ProtoSettings.getDefaultInstance());
    }
}
