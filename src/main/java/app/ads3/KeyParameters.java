package app.ads3;

public class KeyParameters {
    public boolean valid;
    /** What ProviderFactory5's third kind builds it from; nothing builds that kind yet. */
    public ServiceBundle bundle;
    public AdRequestInfo2 request;
    public String extra;

    public KeyParameters() {
    }

    public KeyParameters(ServiceBundle bundle, AdRequestInfo2 request, String extra) {
        this.bundle = bundle;
        this.request = request;
        this.extra = extra;
    }
}
