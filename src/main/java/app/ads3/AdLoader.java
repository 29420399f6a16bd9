/*
 * Hands one ad declaration to its adapter in one of two ways. loadAdAsync builds a component
 * through the adapter factory, wires its events and listener state, and returns the component's
 * default settings. loadAd calls the adapter delegate directly with the stored context. Both
 * methods cast the declaration's payload to CheckedAdapter and its type to DelegatingAdListener,
 * so every declaration passed in must carry those two kinds of object.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.Executor;

import app.dynamic.ObjectWrapper2;

public final class AdLoader implements AdRequestHandler {
    public final Context context;
    public final Executor executor;
    public final AppComponentFactory adapterFactory;

    public AdLoader(Context context, Executor executor, AppComponentFactory adapterFactory) {
        this.context = context;
        this.executor = executor;
        this.adapterFactory = adapterFactory;
    }

    @Override
    public final Object loadAdAsync(final Logger2 impressionLogger, final AdResponse adObject, final TaggedValue adDeclaration) {
        // The factory gets the logger, the response and the declaration tag in one wrapper, plus a
        // delegate backed by a settings cache built from the same declaration.
        AppComponent create = this.adapterFactory.create(new AdRequestWrapper(impressionLogger, adObject, adDeclaration.tag), new DefaultDelegate(new SettingsCache(adDeclaration)));
        // Adapter events are sent on this loader's executor; after that, the declaration's
        // listener forwards to the state the component has just created.
        create.navigatorProvider().register(new AdEventSender((CheckedAdapter) adDeclaration.payload), this.executor);
        ((DelegatingAdListener) adDeclaration.type).setDelegate(create.createState());
        return create.getDefaultSettings();
    }

    @Override
    public final void loadAd(Logger2 impressionLogger, AdResponse adObject, TaggedValue adDeclaration) {
        // Exceptions thrown in this block, such as a failed cast of the request info or payload,
        // end as a warning naming the declaration tag rather than reaching the caller.
        try {
            AdRequestInfo2 value = (AdRequestInfo2) impressionLogger.request.info;
            // Storage kind 3 routes to the adapter's rewarded load (subscribe). Every other kind goes to
            // its load (requestUpdate).
            if (value.storage.trackType == 3) {
                CheckedAdapter payload = (CheckedAdapter) adDeclaration.payload;
                String data = adObject.data.toString();
                DelegatingAdListener listener = (DelegatingAdListener) adDeclaration.type;
                try {
                    payload.delegate.subscribe(new ObjectWrapper2<>(this.context), value.requestInfo, data, listener);
                } catch (Throwable error) {
                    // Any Throwable from the adapter, Errors included, is rethrown wrapped in
                    // ParseException2.
                    throw new ParseException2(error);
                }
            } else {
                CheckedAdapter payload = (CheckedAdapter) adDeclaration.payload;
                String data = adObject.data.toString();
                DelegatingAdListener listener = (DelegatingAdListener) adDeclaration.type;
                try {
                    payload.delegate.requestUpdate(new ObjectWrapper2<>(this.context), value.requestInfo, data, listener);
                } catch (Throwable error) {
                    throw new ParseException2(error);
                }
            }
        } catch (Exception exception) {
            AdLog.warnWithThrowable("Fail to load ad from adapter " + adDeclaration.tag, exception);
        }
    }
}
