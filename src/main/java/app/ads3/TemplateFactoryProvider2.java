package app.ads3;

/**
 * Gives the template: the values of its inputs, paired with the executor among them.
 */
public final class TemplateFactoryProvider2 implements ProviderContract {
    public final Object[] inputs;

    public TemplateFactoryProvider2(Object first, Object second) {
        this.inputs = new Object[] {first, second};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
