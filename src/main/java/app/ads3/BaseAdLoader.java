package app.ads3;

import android.content.Context;

import java.util.concurrent.Executor;

/** An ad loader's shared parts; each subclass makes the component for one request. */
public abstract class BaseAdLoader {
    public final Context context;
    public final Executor executor;
    public final ConfigHolder configHolder;
    public final RequestHandler2 dataSource;
    public final LoadListener loadListener;
    public final AdRequestBuilder requestBuilder;
    public final VersionInfo versionInfo;
    public final Components component = new Components();

    public BaseAdLoader(Context context, Executor executor, ConfigHolder configHolder, RequestHandler2 dataSource, LoadListener loadListener, AdRequestBuilder requestBuilder, VersionInfo versionInfo) {
        this.context = context;
        this.executor = executor;
        this.configHolder = configHolder;
        this.dataSource = dataSource;
        this.loadListener = loadListener;
        this.requestBuilder = requestBuilder;
        this.versionInfo = versionInfo;
    }

    public abstract LoaderComponent createRequest(RequestConfig requestConfig, EventModule eventModule);

    /** Whether an app-open load is running, as AdLoaderSession asks; no loader here writes that load. */
    public boolean isLoading() {
        throw new UnsupportedOperationException("The app-open load is not written.");
    }

    /** Starts an app-open load, as AdLoaderSession calls it; no loader here writes that load. */
    public boolean load(ads.client.AdRequest request, String adUnitId, AdLoadCallback callback, AdLoadListener listener) {
        throw new UnsupportedOperationException("The app-open load is not written.");
    }

    /** Makes a new component bound to this loader. */
    public final class Components {
        public final LoaderComponentImpl newLoaderComponent() {
            return new LoaderComponentImpl(BaseAdLoader.this);
        }
    }
}
