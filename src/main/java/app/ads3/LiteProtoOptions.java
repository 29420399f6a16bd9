/*
 * Builder whose starting message depends on the constructor: the no-argument one starts from one
 * default, and the int one starts from another and ignores its argument.
 */
package app.ads3;

public final class LiteProtoOptions extends BaseBuilder implements Provider2 {
    public LiteProtoOptions() {
        super(StateMessage2.getDefaultInstance());
    }

    public LiteProtoOptions(final int n) {
        super(ProtoMessage2.getDefaultInstance());
    }
}
