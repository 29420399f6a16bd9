package app.ads3;

/** A loader component: the loader's parts with one request's config and event module. */
public final class LoaderComponentImpl implements LoaderComponent {
    public final BaseAdLoader loader;
    public RequestConfig requestConfig;
    public EventModule eventModule;

    public LoaderComponentImpl(BaseAdLoader loader) {
        this.loader = loader;
    }
}
