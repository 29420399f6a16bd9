package ads;

import app.ads3.AdLoaderHolder;
import app.ads3.AdSessionFactory;
import app.ads3.AdUrlHelper;
import app.ads3.AdViewWrapper;
import app.ads3.JsEngineLoader;
import app.ads3.PendingLoad;
import app.ads3.WebViewWrapper;

/**
 * Loads a new JS engine for the holder on the main thread: builds its web view, hooks up the
 * loading listeners ("/jsLoaded" hands the engine to pending) and loads the engine page. A web view
 * that can't be built fails pending.
 */
public final class EngineLoadTask implements Runnable {
    public final AdLoaderHolder holder;
    public final PendingLoad pending;

    public EngineLoadTask(AdLoaderHolder holder, PendingLoad pending) {
        this.holder = holder;
        this.pending = pending;
    }

    @Override
    public final void run() {
        try {
            // The engine page runs a script, so JavaScript is on (WebViewSupplier's jsEnabled).
            AdViewWrapper view = AdSessionFactory.createSession(holder.appContext, null, null, true, false,
                    null, null, holder.executor, null, null, null, null, null);
            WebViewWrapper engine = new WebViewWrapper(view);
            engine.addListener("/jsLoaded", new JsEngineLoader(holder, pending, engine));
            engine.addListener("/log", AdUrlHelper.signalStore);
            engine.addListener("/result", AdUrlHelper.measurementHelper);
            engine.load();
        } catch (Throwable e) {
            pending.fail(e);
        }
    }
}
