package app.ads3;

/**
 * Gives the config: the values of its inputs, paired with the executor among them.
 */
public final class ConfigFactory implements ProviderContract {
    public final Object[] inputs;

    public ConfigFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    public ConfigFactory(Object first, Object second, Object third, Object fourth) {
        this.inputs = new Object[] {first, second, third, fourth};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
