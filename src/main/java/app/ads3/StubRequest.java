package app.ads3;

/**
 * Builder starting from the default StubRequestMessage. The int constructor ignores its argument.
 */
public final class StubRequest extends BaseBuilder {
    public StubRequest() {
        super(StubRequestMessage.getDefaultInstance());
    }

    public StubRequest(int i) {
        super(StubRequestMessage.getDefaultInstance());
    }
}
