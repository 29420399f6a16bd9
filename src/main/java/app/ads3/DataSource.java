package app.ads3;

/** Gives the request info of the load that a component serves, from its service context. */
public class DataSource implements ProviderContract {
    public final ServiceContext settings;

    public DataSource(ServiceContext settings) {
        this.settings = settings;
    }

    public final AdRequestInfo2 getRequestInfo() {
        return this.settings.requestInfo;
    }

    @Override
    public final AdRequestInfo2 get() {
        return getRequestInfo();
    }
}
