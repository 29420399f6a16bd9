/*
 * Loads an ad through the mediation adapter carried in a TaggedValue, reading its payload as an
 * AdapterWrapper and its type as the listener for adapter events. loadAd either asks an active
 * adapter to load at once or attaches a callback and initializes the adapter. loadAdAsync builds a
 * component from adapterFactory and hands that component's listeners to the same listener object.
 * Both paths assign listener fields while holding the listener's monitor.
 */
package app.ads3;


import oblanex.AdapterWrapper;
import android.content.Context;

import java.util.concurrent.Executor;

import app.ads3.AdRequestData;
import t4.Wrapper;

/**
 * Loads ads through mediation adapters.
 */
public final class AdapterAdLoader implements LoadAdapter {
    public final Context context;
    public final Executor executor;
    public final AdapterComponentFactory adapterFactory;

    public AdapterAdLoader(Context context, Executor executor, AdapterComponentFactory adapterFactory) {
        this.context = context;
        this.executor = executor;
        this.adapterFactory = adapterFactory;
    }

    @Override
    public final void loadAd(
            final Logger2 logger, final AdResponse response, final TaggedValue taggedValue) throws ParseException2 {
        // An active adapter is asked to load right away through logLoadFailure; any other adapter
        // gets a callback and is initialized instead.
        if (((AdapterWrapper) taggedValue.payload).isActive()) {
            logLoadFailure(logger, response, taggedValue);
        } else {
            StorageDependencies wrapper = new StorageDependencies(this, logger, response, taggedValue);
            AdapterEventListener listener = (AdapterEventListener) taggedValue.type;
            // The callback is set on the listener, under its monitor, before initialize runs.
            synchronized (listener) {
                listener.callback = wrapper;
            }
            AdapterWrapper adapterWrapper = (AdapterWrapper) taggedValue.payload;
            AdRequestData request = ((RequestParameters) logger.request.info).adRequest;
            MediationAdapterListener adapterListener = (MediationAdapterListener) taggedValue.type;
            String config = response.config.toString();
            try {
                // The context goes in a Wrapper and the config as a string; any Throwable from the
                // adapter leaves as a ParseException2 wrapping it.
                adapterWrapper.adapter.initialize(new Wrapper<>(context), request, adapterListener, config);
            } catch (Throwable e) {
                throw new ParseException2(e);
            }
        }
    }

    @Override
    public final Object loadAdAsync(final Logger2 logger, final AdResponse response, final TaggedValue taggedValue) {
        AppComponent component =
            adapterFactory.create(
                    new AdLoadParams(logger, response, taggedValue.tag),
                    new AdapterModule(new RewardedAdWrapper(taggedValue)));
        // Events go to an AdEventSender for the same adapter, registered with this loader's
        // executor.
        component.getNavigator()
                .register(new AdEventSender((AdapterWrapper) taggedValue.payload), executor);
        LayoutListener layout = component.getLayout();
        ConfigListener config = component.getConfig();
        RendererListener renderer = component.getRenderer();
        SwitchListener switchHandler = component.getSwitchHandler();
        AdapterEventListener listener = (AdapterEventListener) taggedValue.type;
        // The four component listeners are bundled and set on the same listener object that loadAd
        // gives its callback.
        LifecycleCallbacks callbacks = new LifecycleCallbacks(renderer, config, layout, switchHandler);
        synchronized (listener) {
            listener.lifecycle = callbacks;
        }
        return component.getDefaultSettings();
    }

    public static final void logLoadFailure(Logger2 logger, AdResponse response, TaggedValue taggedValue) {
        try {
            AdapterWrapper adapterWrapper = (AdapterWrapper) taggedValue.payload;
            AdRequestData request = ((RequestParameters) logger.request.info).adRequest;
            String config = response.config.toString();
            try {
                // Loads with the request and the response config as a string; the inner catch
                // wraps any Throwable, and the outer one logs any Exception with the adapter tag,
                // so failures are logged rather than thrown.
                adapterWrapper.adapter.loadAd(request, config);
            } catch (Throwable e) {
                throw new ParseException2(e);
            }
        } catch (Exception e) {
            AdLog.warnWithThrowable("Fail to load ad from adapter " + taggedValue.tag, e);
        }
    }
}
