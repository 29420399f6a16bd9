package app.ads3;

/**
 * Gives the test-mode setting from analytics.
 */
public final class TestModeFactory implements ProviderContract {
    public final int kind;
    public final Object source;

    public TestModeFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        return RenderInputs.valueOf(source);
    }
}
