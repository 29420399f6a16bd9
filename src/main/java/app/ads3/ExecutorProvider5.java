package app.ads3;

/**
 * Gives the executor provider: the values of its inputs, paired with the executor among them.
 */
public final class ExecutorProvider5 implements ProviderContract {
    public final Object[] inputs;

    public ExecutorProvider5(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh, Object twelfth, Object input13, Object input14, Object input15, Object input16, Object input17) {
        this.inputs = new Object[] {first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, input13, input14, input15, input16, input17};
    }

    @Override
    public final Object get() {
        return RenderInputs.product(inputs);
    }
}
