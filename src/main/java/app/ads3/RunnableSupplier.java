/*
 * Returns the second element of the stored pair cast to Runnable, so a value that isn't a Runnable
 * throws ClassCastException from get.
 */
package app.ads3;

public final class RunnableSupplier implements ProviderContract {

    public final Pair2 source;

    public RunnableSupplier(Pair2 input) {
        source = input;
    }

    @Override
    public final Object get() {
        return (Runnable) source.second;
    }
}
