/*
 * Runnable that starts a query-info request for the banner format, using the stored context and
 * the extras from the stored request config. The constructor only captures references, and all the
 * work happens in run.
 */
package app.init;

import ads.AdRequestConfig;
import ads.AdFormat;
import android.content.Context;
import app.ads3.QueryInfoRequester;
import belvilor.AbstractService;

public final class LaunchTask implements Runnable {
    public final Context context;
    public final AdFormat adSize = AdFormat.BANNER;
    public final AdRequestConfig callback;
    public final AbstractService request;

    public LaunchTask(Context context, AdRequestConfig adRequestConfig, AbstractService ads3AdSet) {
        this.context = context;
        this.callback = adRequestConfig;
        this.request = ads3AdSet;
    }

    @Override
    public final void run() {
        // If no AdRequestConfig was given, null extras are passed instead of reading a field from
        // it; the AbstractService is handed to requestQueryInfo.
        new QueryInfoRequester(this.context, this.adSize, this.callback == null ? null : this.callback.extras).requestQueryInfo(this.request);
    }
}
