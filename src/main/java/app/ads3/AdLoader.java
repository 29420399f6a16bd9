package app.ads3;

import android.content.Context;

import java.util.concurrent.Executor;

import t4.WrappedObject;

public final class AdLoader implements AdRequestHandler {
    public final Context context;
    public final Executor executor;
    public final AppComponentFactory adapterFactory;

    public AdLoader(Context context, Executor executor, AppComponentFactory adapterFactory) {
        this.context = context;
        this.executor = executor;
        this.adapterFactory = adapterFactory;
    }

    /**
     * Builds a fresh component per request and registers the event sender before handing the
     * session to the declaration's listener. The component's default settings are returned.
     */
    @Override
    public final Object loadAdFuture(final ImpressionLogger impressionLogger, final AdResponse adObject, final TaggedValue adDeclaration) {
        AppComponent create = this.adapterFactory.create(new AdRequestWrapper(impressionLogger, adObject, adDeclaration.tag), new DefaultDelegate(new SettingsCache(adDeclaration)));
        // The listener's callbacks run on this loader's executor.
        create.getNavigator().addListener(new AdEventSender((CheckedAdapter) adDeclaration.payload), this.executor);
        ((AdListenerDelegate) adDeclaration.type).setDelegate(create.getSession());
        return create.getDefaultSettings();
    }

    @Override
    public final void loadAd(ImpressionLogger impressionLogger, AdResponse adObject, TaggedValue adDeclaration) {
        // Every failure, including bad casts and adapter errors, is logged with the adapter tag
        // and never rethrown, so the caller gets no failure signal.
        try {
            AdRequestInfo value = (AdRequestInfo) impressionLogger.holder.value;
            // Storage kind 3 routes to loadRewardedAd. Every other kind goes to loadAd.
            if (value.storage.kind == 3) {
                CheckedAdapter payload = (CheckedAdapter) adDeclaration.payload;
                String data = adObject.data.toString();
                DelegatingAdListener listener = (DelegatingAdListener) adDeclaration.type;
                try {
                    payload.adapter.loadRewardedAd(new WrappedObject<>(this.context), value.requestInfo, data, listener);
                } catch (Throwable error) {
                    throw new AdapterException(error);
                }
            } else {
                CheckedAdapter payload = (CheckedAdapter) adDeclaration.payload;
                String data = adObject.data.toString();
                DelegatingAdListener listener = (DelegatingAdListener) adDeclaration.type;
                try {
                    payload.adapter.loadAd(new WrappedObject<>(this.context), value.requestInfo, data, listener);
                } catch (Throwable error) {
                    throw new AdapterException(error);
                }
            }
        } catch (Exception exception) {
            AdLog.warnWithThrowable("Fail to load ad from adapter " + adDeclaration.tag, exception);
        }
    }
}
