package app.ads3;

import android.view.View;

/**
 * What a banner's components are built from: the ad's view, the web view that shows it (if
 * any), the source of the adapter's results and the ad's size.
 */
public class BaseAdRequest {
    public final View view;
    public final AdWebView webView;
    public final ResultSupplier3 resultSupplier;
    public final SizeSpec size;

    public BaseAdRequest(View view, AdWebView webView, ResultSupplier3 resultSupplier, SizeSpec size) {
        this.view = view;
        this.webView = webView;
        this.resultSupplier = resultSupplier;
        this.size = size;
    }

    /** The listeners of the request's events, from the tasks a session collected. */
    public RoType buildRequestData(java.util.Set tasks) {
        return new RoType(tasks);
    }
}
