package app.ads3;

/**
 * Gives the report source: the listeners of the bound set, each on its own executor.
 */
public final class ReportSourceFactory implements ProviderContract {
    public final Object[] inputs;

    public ReportSourceFactory(Object first) {
        this.inputs = new Object[] {first};
    }

    @Override
    public final Object get() {
        return new StateListenerSet((java.util.Set) RenderInputs.valueOf(inputs[0]));
    }
}
