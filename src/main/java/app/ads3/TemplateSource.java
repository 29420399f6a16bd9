package app.ads3;

/**
 * Gives the template source: the value of its input.
 */
public final class TemplateSource implements ProviderContract {
    public final Object[] inputs;

    public TemplateSource(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
