/*
 * Passes an ad request to an adapter in two ways. loadAd calls the adapter's delegate
 * synchronously with the app context, the request, the response JSON text, a format key and a
 * logger taken from the TaggedValue, and wraps any failure in ParseException2. loadAdAsync builds
 * a session through AdFactory, routes its query events to an AdEventSender on the stored executor,
 * and hands the session snapshot to the TaggedValue's listener.
 */
package app.ads3;

import android.content.Context;

import ads.client.AdRequest;
import app.ads2.Encoder;
import app.dynamic.ObjectWrapper2;

import java.util.concurrent.Executor;

public final class SignalProcessor implements AdRequestHandler {
    public final Context context;
    public final VersionInfo logger;
    public final AdFactory scheduler;
    public final Executor executor;

    public SignalProcessor(Context context, VersionInfo versionGetter, AdFactory adResponsePipeline, ExecutorKey executorService) {
        this.context = context;
        this.logger = versionGetter;
        this.scheduler = adResponsePipeline;
        this.executor = executorService;
    }

    @Override
    public final void loadAd(final Logger2 adRequestProcessor, final AdResponse adResponse, final TaggedValue signalTagSpecification)
            throws ParseException2 {
        CheckedAdapter adapter = (CheckedAdapter) signalTagSpecification.payload;
        Context context = this.context;
        AdRequest adRequest = ((AdRequestInfo2) adRequestProcessor.request.info).requestInfo;
        String jSONObject = adResponse.data.toString();
        String format = Encoder.toKey(adResponse.ad);
        Logger22 signalLogger = (Logger22) signalTagSpecification.type;
        // Throws NullPointerException for a null payload before the try block, so that case is not
        // wrapped in ParseException2.
        adapter.getClass();
        try {
            adapter.delegate.removeListener(new ObjectWrapper2<>(context), adRequest,
                    jSONObject, format, signalLogger);
            return;
        } catch (Throwable e) {
            throw new ParseException2(e);
        }
    }

    @Override
    public final Object loadAdAsync(final Logger2 adRequestProcessor, final AdResponse adResponse, final TaggedValue signalTagSpecification) {
        AdServiceComponent yf = this.scheduler.createSession(new AdRequestWrapper(adRequestProcessor, adResponse,
                        signalTagSpecification.tag),
                new SubscriptionFactory(new InterstitialAdTask(0, this, signalTagSpecification),
                        null)
        );
        // Events are delivered on this.executor; the snapshot reaches the DelegatingAdListener
        // before the context is returned, so the listener is already wired when the caller
        // receives it.
        yf.getQuery().register(new AdEventSender((CheckedAdapter) signalTagSpecification.payload),
                this.executor);
        ((DelegatingAdListener) signalTagSpecification.type).setDelegate(yf.buildSnapshot());
        return yf.createContext();
    }
}
