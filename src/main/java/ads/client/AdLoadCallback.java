/*
 * Makes every ad request fail. onResult forwards to onFailure, which logs that current Google Play
 * services are needed and posts a type 0 DispatchTask to the main handler; that task tells the
 * loader's listener. Session id and package name are null, and isReady is false.
 */
package ads.client;

import app.ads3.AdLog;
import app.ads3.AdUtils;

public final class AdLoadCallback extends AdLoaderStub {

    public final LiteAdLoader loader;

    public AdLoadCallback(LiteAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onFailure(AdRequest adRequest, int i) {
        AdLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        AdUtils.MAIN_HANDLER.post(new DispatchTask(0, this));
    }

    @Override
    public final void onResult(AdRequest adRequest) {
        // The code 1 here is ignored, because onFailure never reads its int.
        onFailure(adRequest, 1);
    }

    @Override
    public final String getSessionId() {
        return null;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final String getPackageName() {
        return null;
    }
}
