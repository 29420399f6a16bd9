/*
 * Request handler that accepts a request only when its info yields a listener and the wrapped
 * retry policy also accepts it. It then runs the work as a RequestTask built from this handler,
 * the request and the response, and submits it to the executor.
 */
package app.ads3;

import java.util.concurrent.ScheduledExecutorService;


public final class RequestHandler3 implements RequestHandler {
    public final AdComponentFactory clock;
    public final AsyncRequestHandler retryPolicy;
    public final Store store;
    public final ScheduledExecutorService scheduler;
    public final Clock2 executor;

    public RequestHandler3(final AdComponentFactory clock, final AsyncRequestHandler retryPolicy, final Store store, final ScheduledExecutorService scheduledExecutorService, final Clock2 executor) {
        super();
        this.clock = clock;
        this.retryPolicy = retryPolicy;
        this.store = store;
        this.scheduler = scheduledExecutorService;
        this.executor = executor;
    }

    @Override
    public final ExecutionResult handle(final Logger2 item, final AdResponse adResponse) {
        return this.executor.submit(new RequestTask(this, item, adResponse, 1));
    }

    @Override
    public final boolean canHandle(final Logger2 item, final AdResponse adResponse) {
        // createListener is called on every canHandle only for the null check; the retry policy is
        // consulted only when it returns non-null.
        return ((AdRequestInfo2)item.request.info).createListener() != null && this.retryPolicy.canHandle(item, adResponse);
    }
}
