/*
 * Assembles a new JavascriptEngineInitializer on every get() call from its providers, casting each
 * provided value to the parameter type it fills.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdsServiceFactory implements ProviderContract {
    public final Provider3 contextProvider;
    public final Provider3 configProvider;
    public final Provider3 clockProvider;
    public final Provider3 sessionProvider;
    public final Provider3 executorProvider;
    public final Provider3 dbProvider;
    public final Provider3 uzProvider;
    public final Provider3 rpProvider;
    public final Provider3 moProvider;

    public AdsServiceFactory(ContextProvider2 contextProvider, Provider3 executorProvider, Provider3 dbProvider,
            SessionProvider2 sessionProvider, Provider3 configProvider, Provider3 clockProvider,
            Provider3 rpProvider, Provider3 uzProvider, Provider3 moProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.dbProvider = dbProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.rpProvider = rpProvider;
        this.uzProvider = uzProvider;
        this.moProvider = moProvider;
    }

    @Override
    public final Object get() {
        // The context comes from ContextProvider2.getContext2 and the session from
        // SessionProvider2.getSession, both reached by casting the fields back to the types the
        // constructor accepted.
        Context context = ((ContextProvider2) contextProvider).getContext2();
        Executor executor = (Executor) executorProvider.get();
        TokenHolder tokenHolder = (TokenHolder) dbProvider.get();
        VersionInfo versionInfo = ((SessionProvider2) sessionProvider).getSession();
        // The status check and the session factory are created anew on each call, so no two
        // initializers share them.
        app.core.SessionStatusCheck sessionStatusCheck = app.core.SessionStatusCheck.create();
        AdSessionFactory sessionFactory = new AdSessionFactory();
        // Argument order matters: clockProvider supplies the AdBridge2, rpProvider the UrlSink,
        // uzProvider the EventLogger and moProvider the AdContext; a wrongly typed value fails
        // with ClassCastException.
        return new JavascriptEngineInitializer(context, executor, tokenHolder, versionInfo, sessionStatusCheck,
                sessionFactory, (AdBridge2) clockProvider.get(), (UrlSink) rpProvider.get(),
                (EventLogger) uzProvider.get(), (AdContext) moProvider.get());
    }
}
