package app.ads3;

public final class ProviderDelegate implements Provider3 {
    public final ServiceContext delegate;

    public ProviderDelegate(ServiceContext serviceContext) {
        delegate = serviceContext;
    }

    @Override
    public final Object get() {
        return delegate.get();
    }
}
