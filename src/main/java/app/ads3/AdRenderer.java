/*
 * Request handler that renders an ad from its HTML. It builds a banner view request at the first
 * advertised size, asks the component factory for a renderer graph, and schedules a LoadTask
 * carrying the graph's recorder, base URL and HTML. The returned result routes failures of the
 * load result to a handler built around the graph's switch.
 */
package app.ads3;

import android.content.Context;
import android.view.View;

import java.util.Collections;

import app.util.FutureUtils;

public final class AdRenderer implements RequestHandler {
    public final Context context;
    public final AdComponentFactory renderer;
    public final RefreshingLoader eventSink;
    public final Clock2 scheduler;
    public final OverlayCallback adConfig;

    public AdRenderer(final Context context, final AdComponentFactory renderer, final RefreshingLoader eventSink, final Clock2 scheduler, final OverlayCallback adConfig) {
        super();
        this.context = context;
        this.renderer = renderer;
        this.eventSink = eventSink;
        this.scheduler = scheduler;
        this.adConfig = adConfig;
    }

    @Override
    public final boolean canHandle(final Logger2 request, final AdResponse adResponse) {
        // A request is accepted only when an overlay callback exists and the response carries an
        // ad with non-null HTML; handle depends on that ad being present.
        return this.adConfig != null && adResponse.ad != null && adResponse.ad.html != null;
    }

    @Override
    public final ExecutionResult handle(final Logger2 request, final AdResponse adResponse) {
        // Only the first entry of adSizes is used, so handle assumes the list has at least one
        // entry.
        final BannerAdRequest bannerRequest = new BannerAdRequest(new View(this.context), (SizeSpec)adResponse.adSizes.get(0));
        final SwitchableProvider graph = this.renderer.createRenderer(new AdRequestWrapper(request, adResponse, null), bannerRequest);
        final RenderedAdPayload payload = new RenderedAdPayload(graph.createRecorder(), adResponse.ad.baseUrl, adResponse.ad.html);
        final LoadTask loadTask = new LoadTask(new ListenerPair(this, payload));
        // The load is tagged with CUSTOM_RENDER_SYN and submitted on the scheduler, then marked
        // with CUSTOM_RENDER_ACK through withEvent.
        final LoadRequest loadRequest = new LoadRequest(this.eventSink, TaskKey.CUSTOM_RENDER_SYN, RequestMode.DEFAULT, Collections.emptyList(), this.scheduler.submit(loadTask))
                .withEvent(TaskKey.CUSTOM_RENDER_ACK);
        final LoadResultHandler resultHandler = new LoadResultHandler(FutureUtils.immediateFuture(graph.getSwitch()));
        // Rebuilds the request with every field carried over except result, which is wrapped by
        // FutureUtils.catching so that failures reach resultHandler.
        return new LoadRequest(loadRequest.loader, loadRequest.eventType, loadRequest.requestMode, loadRequest.extras, loadRequest.future, FutureUtils.catching(loadRequest.result, resultHandler, ThreadPools.immediateExecutor)).build();
    }
}
