package app.ads3;

/**
 * Gives the click signals: the values of their inputs (context, clock, click config, events). Not
 * ServiceFactory3, a config-task factory of another shape under the same name.
 */
public final class ClickSignalsFactory implements ProviderContract {
    public final Object[] inputs;

    public ClickSignalsFactory(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.inputs = new Object[] {first, second, third, fourth, fifth};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
