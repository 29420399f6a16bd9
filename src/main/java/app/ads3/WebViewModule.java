package app.ads3;

/** Provides the request's web view, read from its holder on every get call; it may be null. */
public final class WebViewModule implements ProviderContract {
    public final BaseAdRequest holder;

    public WebViewModule(BaseAdRequest holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return holder.webView;
    }
}
