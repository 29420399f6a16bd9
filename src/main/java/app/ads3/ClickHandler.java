package app.ads3;

import android.view.View;

import java.util.Map;

/**
 * Scans the resources an ad loads and the ad's look, and reports what it finds.
 */
public interface ClickHandler {
    void setIdentity(String identity);

    void recordHit(String url, Map headers, int type);

    void captureWebView(View view);

    boolean isReadyToCapture();

    void flushPendingReports();

    AdSettings getConfig();
}
