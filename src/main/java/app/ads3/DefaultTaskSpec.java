/*
 * Builder that starts from the default ProtoConfig2 instance, whichever constructor is called.
 */
package app.ads3;

public final class DefaultTaskSpec extends BaseBuilder implements Provider2 {
    public DefaultTaskSpec(int i) {
        super(ProtoConfig2.getDefaultInstance());
    }

    public DefaultTaskSpec() {
        super(ProtoConfig2.getDefaultInstance());
    }
}
