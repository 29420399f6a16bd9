/*
 * Builder whose starting message is ProtoRecord2's default instance; the int constructor ignores
 * its argument.
 */
package app.ads3;

public final class OptionsBuilder extends BaseBuilder implements Provider2 {
    public OptionsBuilder() {
        super(ProtoRecord2.getDefaultInstance());
    }

    public OptionsBuilder(int i) {
        super(ProtoRecord2.getDefaultInstance());
    }
}
