package v4;

import app.ads3.ProviderContract;
import app.ads3.RenderInputs;

/**
 * Gives a session's service supplier over its context, ad request, response and scheduler.
 */
public final class ServiceSupplierX implements ProviderContract {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ServiceSupplierX(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        return new ServiceSupplierValue(RenderInputs.valueOf(first), RenderInputs.valueOf(second), RenderInputs.valueOf(third), RenderInputs.valueOf(fourth));
    }
}
