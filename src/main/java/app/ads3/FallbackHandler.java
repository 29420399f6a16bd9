/*
 * Builds a BaseBuilder seeded with the default ProtoConfig; the int constructor ignores its
 * argument.
 */
package app.ads3;

public final class FallbackHandler extends BaseBuilder implements Provider2 {
    public FallbackHandler() {
        super(ProtoConfig.getDefaultInstance());
    }

    public FallbackHandler(int i) {
        super(ProtoConfig.getDefaultInstance());
    }
}
