/*
 * Provider whose get result depends on which constructor built it.
 */
package app.ads3;

public final class ProducerFactory implements ProviderContract {
    public final int kind;
    public final Provider3 input;
    public final Object argument;

    /**
     * Kind 0: get builds the SetModule from the set supplied by the UnionSetSupplier.
     */
    public ProducerFactory(SetModule module, UnionSetSupplier unionSetSupplier) {
        this.kind = 0;
        this.argument = module;
        this.input = unionSetSupplier;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((SetModule) this.argument).build(((UnionSetSupplier) this.input).get());
            default:
                // Kind 1: the tracker from input is paired with the default executor, which must
                // be non-null.
                ViewabilityTracker viewabilityTracker = (ViewabilityTracker) this.input.get();
                ExecutorKey executorKey = ThreadPools.defaultExecutor;
                Preconditions.checkProvidesNotNull(executorKey);
                return new ExecutorTask(viewabilityTracker, executorKey);
        }
    }

    /**
     * The logger is stored as argument but get does not read it for kind 1.
     */
    public ProducerFactory(Provider3 provider3) {
        Logger4 logger4 = Constants2.DEFAULT_LOGGER;
        this.kind = 1;
        this.input = provider3;
        this.argument = logger4;
    }
}
