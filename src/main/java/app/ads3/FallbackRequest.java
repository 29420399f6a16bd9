/*
 * Builder seeded with RequestProto's default instance; both constructors do the same, whatever int
 * is given.
 */
package app.ads3;

public final class FallbackRequest extends BaseBuilder implements Provider2 {
    public FallbackRequest() {
        super(RequestProto.getDefaultInstance());
    }

    public FallbackRequest(int i0) {
        super(RequestProto.getDefaultInstance());
    }
}
