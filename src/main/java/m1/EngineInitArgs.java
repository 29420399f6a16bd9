package m1;

import android.content.Context;

import app.ads3.AdSessionFactory;
import app.ads3.AdViewWrapper;
import app.ads3.ExecutionResult;
import app.ads3.ResultSupplier2;
import app.ads3.TokenHolder;
import app.ads3.VersionInfo;
import app.ads3.WebViewInitException;
import app.ads3.WebViewWrapper;
import app.core.SessionStatusCheck;
import app.util.FutureUtils;

/**
 * Starts a JavaScript engine for signal collection: a web view with JavaScript on, built as
 * AdSessionFactory builds the ad engine's, with its engine page loaded. engineFlag is the remote
 * config's engine setting the engine was asked for.
 */
public final class EngineInitArgs implements ResultSupplier2 {
    public final Context context;
    public final TokenHolder tokenHolder;
    public final VersionInfo versionInfo;
    public final SessionStatusCheck statusCheck;
    public final String engineFlag;

    public EngineInitArgs(Context context, TokenHolder tokenHolder, VersionInfo versionInfo, SessionStatusCheck statusCheck, String engineFlag) {
        this.context = context;
        this.tokenHolder = tokenHolder;
        this.versionInfo = versionInfo;
        this.statusCheck = statusCheck;
        this.engineFlag = engineFlag;
    }

    @Override
    public final ExecutionResult produceResult() throws WebViewInitException {
        AdViewWrapper view = AdSessionFactory.createSession(context, null, null, true, false, tokenHolder, null, versionInfo,
                null, statusCheck, null, null, null);
        WebViewWrapper engine = new WebViewWrapper(view);
        engine.load();
        return FutureUtils.immediateFuture(engine);
    }
}
