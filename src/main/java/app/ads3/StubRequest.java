package app.ads3;

/**
 * Builder starting from the default RequestMessage. The int constructor ignores its argument.
 */
public final class StubRequest extends BaseBuilder {
    public StubRequest() {
        super(RequestMessage.getDefaultInstance());
    }

    public StubRequest(int i) {
        super(RequestMessage.getDefaultInstance());
    }
}
