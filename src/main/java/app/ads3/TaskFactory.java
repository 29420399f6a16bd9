/*
 * Ad loader variant whose request creation gives a new loader component the request config and
 * event module; the constructor passes everything to BaseAdLoader.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TaskFactory extends BaseAdLoader {
    @Override
    public final LoaderComponent createRequest(RequestConfig requestConfig, EventModule eventModule) {
        // A separate component is made on every call, so requests do not share config.
        LoaderComponentImpl request = component.newLoaderComponent();
        request.requestConfig = requestConfig;
        request.eventModule = eventModule;
        return request;
    }

    public TaskFactory(Context context, Executor executor, ConfigHolder fileEngine, RequestHandler2 dataSource, LoadListener loader, AdRequestBuilder loadDispatcher, VersionInfo adRequestBuilder) {
        super(context, executor, fileEngine, dataSource, loader, loadDispatcher, adRequestBuilder);
    }
}
