/*
 * Reports a navigation URL when tracking is enabled, either in the click handler's config or in
 * the tracker's own UrlConfig. With a click handler present, the URL goes to recordHit. Otherwise
 * each non-empty template in the own config has its placeholder replaced by the encoded URL and is
 * dispatched through MainThread. isBlocked applies the same enabled test and also reports blocked
 * whenever overridden is set.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import app.ads2.MainThread;

import app.ads3.ClickHandler;
import app.ads3.UrlConfig;

/**
 * Reports navigation to the {@link ClickHandler} or, without one, pings the configured
 * navigation tracking URLs through {@link MainThread}.
 */
@ParametersAreNonnullByDefault
public final class NavigationTracker {

    public final ClickHandler adapter;
    public final UrlConfig config;
    public final Context context;
    public boolean overridden;

    public NavigationTracker(Context context, ClickHandler adapter) {
        this.context = context;
        this.adapter = adapter;
        // The own config starts with an empty URL list and disabled.
        this.config = new UrlConfig(Collections.emptyList(), false);
    }

    public final void fireNavigationUrl(String navigationUrl) {
        ClickHandler adapter = this.adapter;
        // Either source enabling tracking is enough. When a handler exists, only the handler is
        // used for reporting, even if only the own config is enabled.
        boolean isEnabled =
                (adapter != null && adapter.getConfig().enabled) || this.config.enabled;
        if (isEnabled) {
            if (navigationUrl == null) {
                // A null URL becomes empty, so recordHit and Uri.encode always get a string.
                navigationUrl = "";
            }
            ClickHandler adapter2 = this.adapter;
            if (adapter2 != null) {
                adapter2.recordHit(navigationUrl, null, 3);
            } else {
                // Ping each configured URL with the encoded navigation URL filled in.
                UrlConfig navigationTrackingConfig = this.config;
                if (navigationTrackingConfig.enabled) {
                    List list = navigationTrackingConfig.urls;
                    if (list != null) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            if (!TextUtils.isEmpty(str)) {
                                // For example, a template ending in u={NAVIGATION_URL} with the
                                // URL a b yields u=a%20b, because Uri.encode escapes the space.
                                String replace = str.replace(
                                        "{NAVIGATION_URL}",
                                        Uri.encode(navigationUrl));
                                MainThread cacheManager =
                                        ServiceLocator.instance.cacheManager;
                                MainThread.dispatchUrl(
                                        this.context, "", replace);
                            }
                        }
                    }
                }
            }
        }
    }

    public final boolean isBlocked() {
        ClickHandler adapter = this.adapter;
        // Blocked when neither config enables tracking, or when overridden is true whatever the
        // configs say.
        return !((adapter != null && adapter.getConfig().enabled)
                        || this.config.enabled)
                || this.overridden;
    }
}
