/*
 * Creates a builder bound to ProtoRecord2's default instance; the int constructor ignores its
 * argument.
 */
package app.ads3;

public final class DefaultOptions3 extends BaseBuilder implements Provider2 {
    public DefaultOptions3() {
        super(ProtoRecord2.getDefaultInstance());
    }

    public DefaultOptions3(int i) {
        super(ProtoRecord2.getDefaultInstance());
    }
}
