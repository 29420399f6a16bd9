/*
 * Ignores its input and returns a pending ExecutionResult. It creates a browser session for the
 * stored client state, request and payload, configures it, and evaluates a named script in it. The
 * ScriptCallback installed on the session's settings is handed the same ExecutionResult that is
 * returned to the caller.
 */
package app.ads3;

import app.core.SessionStatusCheck;
import ads.client.ParcelableItemA;

public final class ScriptExecutor implements ResponseConverter {
    public final WebViewFactory factory;
    public final String scriptName;
    public final String scriptText;
    public final ParcelableItemA state;
    public final AdRequestInfo adRequest;
    public final UpdatePayload jsonPayload;

    public ScriptExecutor(WebViewFactory factory, ParcelableItemA clientState, AdRequestInfo adRequestInfo, UpdatePayload payload, String scriptName, String scriptText) {
        this.factory = factory;
        this.state = clientState;
        this.adRequest = adRequestInfo;
        this.jsonPayload = payload;
        this.scriptName = scriptName;
        this.scriptText = scriptText;
    }

    @Override
    public final PendingResult convert(Object obj) throws WebViewInitException {
        final BrowserWebView browserWebView = this.factory.sessionFactory.createSession(this.state, this.adRequest, this.jsonPayload);
        final ExecutionResult executionResult = new ExecutionResult(browserWebView);
        // With a status in the factory config, the factory prepares the session and gives it a
        // StatusEvent listener. Otherwise the settings are attached with the factory listener's
        // callback in every delegate slot, plus the factory's scheduler, callbacks, script source
        // and bridge.
        if (this.factory.config.status != null) {
            this.factory.prepare(browserWebView);
            browserWebView.setListener(new StatusEvent(5, 0, 0));
        } else {
            Callback2 delegate = this.factory.listener.callback;
            browserWebView.getSettings().attach(delegate, delegate, delegate, delegate, delegate, false, null, new SessionStatusCheck(this.factory.context, null), null, null, this.factory.scheduler, this.factory.callbacks, this.factory.scriptSource, this.factory.jsBridge, null, delegate, null, null);
            WebViewFactory.configure(browserWebView);
        }
        // Installed after either setup branch and before evaluateScript, so it is in place when
        // the script runs.
        browserWebView.getSettings().scriptCallback = new ScriptCallback(this.factory, browserWebView, executionResult);
        browserWebView.evaluateScript(this.scriptName, this.scriptText);
        return executionResult;
    }
}
