package app.ads3;

/**
 * Holds the scheduler configuration shared by the queue and the recursive banner, so both see
 * the same scheduler state.
 */
public final class SchedulerHolder implements ProviderContract {
    public final BannerProvider config;

    public SchedulerHolder(BannerProvider config) {
        this.config = config;
    }

    @Override
    public final Object get() {
        return config;
    }
}
