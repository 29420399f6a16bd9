package v4;

/**
 * A session's service supplier listener: its context, ad request, response and scheduler.
 */
public final class ServiceSupplierValue {
    public final Object context;
    public final Object adRequest;
    public final Object response;
    public final Object scheduler;

    public ServiceSupplierValue(Object context, Object adRequest, Object response, Object scheduler) {
        this.context = context;
        this.adRequest = adRequest;
        this.response = response;
        this.scheduler = scheduler;
    }
}
