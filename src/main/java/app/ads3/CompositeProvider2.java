/*
 * Provider that builds a new Bundle2 on every get call from the current values of its four
 * providers, cast to the types that Bundle2 takes, in constructor order.
 */
package app.ads3;

public final class CompositeProvider2 implements ProviderContract {
    public final Provider3 firstProvider;
    public final Provider3 secondProvider;
    public final Provider3 thirdProvider;
    public final Provider3 fourthProvider;

    public CompositeProvider2(Provider3 firstProvider, Provider3 secondProvider, Provider3 thirdProvider, ProviderContract fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Bundle2 get() {
        // A provider value of another type fails here with ClassCastException.
        return new Bundle2((RefreshingLoader) this.firstProvider.get(), (Clock2) this.secondProvider.get(), (ThirdData) this.thirdProvider.get(), (AdRequestHandler) this.fourthProvider.get());
    }
}
