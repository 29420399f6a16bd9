package app.ads3;

import app.util.FutureUtils;

import java.util.concurrent.Callable;

/**
 * Builds the ad for one request and response through the handler's component factory. Kind 0
 * serves AsyncRequestHandler once its start future is done; kind 1 serves RequestHandler3,
 * which also schedules the delayed load of the real ad.
 */
public final class RequestTask implements ResponseConverter, Callable<Object> {
    public final Object handler;
    public final Logger2 request;
    public final AdResponse response;
    public final int kind;

    public RequestTask(Object handler, Logger2 request, AdResponse response, int kind) {
        this.handler = handler;
        this.request = request;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public final ExecutionResult convert(Object value) {
        AsyncRequestHandler owner = (AsyncRequestHandler) handler;
        return FutureUtils.immediateFuture(owner.settings.createRenderer(new AdRequestWrapper(request, response, null), new BaseAdRequest(null, null, null, null)));
    }

    @Override
    public final Object call() {
        RequestHandler3 owner = (RequestHandler3) handler;
        SwitchableProvider graph = owner.clock.createRenderer(new AdRequestWrapper(request, response, null), new BaseAdRequest(null, null, null, null));
        owner.scheduler.execute(new ScheduleTask(owner, request, response));
        return graph;
    }
}
