package app.ads3;

/**
 * Gives the template loader: the values of its inputs, paired with the executor among them.
 */
public final class TemplateLoader implements ProviderContract {
    public final Object[] inputs;

    public TemplateLoader(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
