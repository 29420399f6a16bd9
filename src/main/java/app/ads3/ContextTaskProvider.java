/*
 * AdProvider with id 0x22. Its load chains a ResultCallable3 onto the ChainFactory held as task.
 * The callable receives this provider, through which it can reach configSource and context.
 */
package app.ads3;

import android.content.Context;

public final class ContextTaskProvider
    implements AdProvider
{

    @Override
    public final int getId()
    {
        return 0x22;
    }

    @Override
    public final AdIdInfo load()
    {
        return task.continueWith(new ResultCallable3(2, this));
    }

    public ContextTaskProvider(FirebaseAnalyticsBridge firebaseanalyticsbridge, ChainFactory chainfactory, Context context)
    {
        configSource = firebaseanalyticsbridge;
        task = chainfactory;
        this.context = context;
    }

    public final FirebaseAnalyticsBridge configSource;
    public final FutureSource task;
    public final Context context;
}
