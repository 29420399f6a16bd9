/*
 * Factory whose get picks one construction by id: 0 wraps the provided AdStorage's loader holder
 * in a LazyAdLoader, 1 wraps the provided component in a ComponentHolder, and any other id builds
 * a ConfigTaskFactory on the default executor without calling provider.
 */
package app.ads3;

public final class ProviderFactory6 implements ProviderContract {
    public final int id;
    public final Provider3 provider;

    public ProviderFactory6(Provider3 provider, int i) {
        this.id = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                AdStorage csInstance = (AdStorage) this.provider.get();
                return new LazyAdLoader(csInstance.loaderHolder);
            case 1:
                ProvidedComponent component = (ProvidedComponent) this.provider.get();
                return new ComponentHolder(component);
            default:
                ExecutorKey executorKeyDefaultExecutor = ThreadPools.defaultExecutor;
                Preconditions.checkProvidesNotNull(executorKeyDefaultExecutor);
                return new ConfigTaskFactory(executorKeyDefaultExecutor);
        }
    }
}
