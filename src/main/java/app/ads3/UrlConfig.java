package app.ads3;

import java.util.List;

/** Whether navigation tracking is on, and the URL templates that are pinged when it is. */
public final class UrlConfig {
    public final List urls;
    public final boolean enabled;

    public UrlConfig(List urls, boolean enabled) {
        this.urls = urls;
        this.enabled = enabled;
    }
}
