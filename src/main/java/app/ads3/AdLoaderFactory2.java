/*
 * Turns an ad response into an AdViewWrapper by passing it, its ad format and the seven
 * collaborators stored at construction to AdSessionFactory.createSession. The factory holds no
 * mutable state, so one instance can create any number of sessions.
 */
package app.ads3;

import android.content.Context;

import app.core.SessionStatusCheck;
import ads.client.ParcelableItemA;

public final class AdLoaderFactory2 {
    public final Context context;
    public final TokenHolder webViewFactory;
    public final AdSettings jsBridge;
    public final VersionInfo executor;
    public final SessionStatusCheck adapter;
    public final ErrorListener gmsClient;
    public final RefreshScheduler settings;

    public AdLoaderFactory2(final Context context, final TokenHolder webViewFactory, final AdSettings jsBridge, final VersionInfo executor, final SessionStatusCheck adapter, final ErrorListener gmsClient, final RefreshScheduler settings) {
        this.context = context;
        this.webViewFactory = webViewFactory;
        this.jsBridge = jsBridge;
        this.executor = executor;
        this.adapter = adapter;
        this.gmsClient = gmsClient;
        this.settings = settings;
    }

    /**
     * Both boolean flags are always passed as false. A new RewardedAdWrapper around this factory
     * is built on every call, so sessions do not share one. A WebViewInitException from session
     * creation reaches the caller unchanged.
     */
    public final AdViewWrapper createAdLoader(ParcelableItemA response, final AdResponse callback, final UpdatePayload listener) throws WebViewInitException {
        return AdSessionFactory.createSession(
                this.context,
                response,
                response.adFormat,
                false,
                false,
                this.webViewFactory,
                this.jsBridge,
                this.executor,
                new RewardedAdWrapper(this),
                this.adapter,
                this.gmsClient,
                callback,
                listener
        );
    }
}
