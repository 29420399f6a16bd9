/*
 * Provider that rereads the wrapped request's value on each get and casts it to String, throwing
 * ClassCastException for any other type.
 */
package app.ads3;

public final class StringSupplier implements ProviderContract {
    public final AdRequestWrapper request;

    @Override
    public final Object get() {
        return (String) this.request.value;
    }

    public StringSupplier(AdRequestWrapper request) {
        this.request = request;
    }
}
