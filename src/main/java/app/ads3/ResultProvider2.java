/*
 * On each get, takes an EmptyHolder5 from the source and wraps it in a new NullableFlagTask.
 */
package app.ads3;

public final class ResultProvider2 implements ProviderContract {
    public final Provider3 source;

    public ResultProvider2(Provider3 source) {
        this.source = source;
    }

    @Override // app.ads3.ProviderContract
    public final Object get() {
        // The source must yield an EmptyHolder5, or this cast throws.
        EmptyHolder5 flagSource = (EmptyHolder5) this.source.get();
        return new NullableFlagTask(flagSource);
    }
}
