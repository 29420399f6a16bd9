package app.ads3;

/**
 * Builds a FlagsProto.
 */
public final class FlagsBuilder extends BaseBuilder implements Provider2 {
    // The int argument is ignored.
    public FlagsBuilder(int unused) {
        super(FlagsProto.getDefaultInstance());
    }
}
