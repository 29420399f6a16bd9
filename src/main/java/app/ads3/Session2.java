package app.ads3;

import android.content.Context;

/**
 * ServiceFactory7's case 0 product (AppComponent3's storage binding). What it does can't be told
 * from its one builder, so it holds the arguments it is given.
 */
public final class Session2 {
    public final Context context;
    public final PatternMatcher patternMatcher;
    public final EventLogger eventLogger;
    public final Logger2 logger;
    public final AdResponse adResponse;
    public final AdBridge2 adBridge;

    public Session2(Context context, PatternMatcher patternMatcher, EventLogger eventLogger, Logger2 logger, AdResponse adResponse, AdBridge2 adBridge) {
        this.context = context;
        this.patternMatcher = patternMatcher;
        this.eventLogger = eventLogger;
        this.logger = logger;
        this.adResponse = adResponse;
        this.adBridge = adBridge;
    }
}
