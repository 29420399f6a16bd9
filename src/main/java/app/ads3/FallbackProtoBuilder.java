/*
 * Builder seeded with ProtoRecord's default instance, or with ConfigProto2's when any int is
 * passed.
 */
package app.ads3;

public final class FallbackProtoBuilder extends BaseBuilder implements Provider2 {
    public FallbackProtoBuilder() {
        super(ProtoRecord.getDefaultInstance());
    }

    public FallbackProtoBuilder(int i0) {
        super(ConfigProto2.getDefaultInstance());
    }
}
