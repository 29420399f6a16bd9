package app.ads3;

public class ComponentContainer {

    /**
     * Loads an ad's HTML, under its base URL, into the ad's web view. The future gives the view once
     * the page has loaded, or fails when the load fails or is cancelled.
     */
    public static ExecutionResult create(AdWebView adView, String html, String baseUrl) {
        final ResultListener loaded = new ResultListener();
        adView.getScriptBridge().bridgeListener = new Callback3() {
            @Override
            public void onFailure(Throwable th) {
                loaded.onFailure(th);
            }

            @Override
            public void onSuccess(Object view) {
                loaded.onSuccess(view);
            }
        };
        adView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
        return loaded;
    }
}
