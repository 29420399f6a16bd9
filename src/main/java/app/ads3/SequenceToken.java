package app.ads3;

import q4.AdResult;

/**
 * An ad result numbered by its request throttler's counter, for one ad unit (ProviderFactory5's
 * first kind; nothing builds that kind yet).
 */
public final class SequenceToken {
    public final AdResult result;
    public final RequestThrottler throttler;
    public final String id;
    public final String adUnitId;

    public SequenceToken(AdResult result, RequestThrottler throttler, String id, String adUnitId) {
        this.result = result;
        this.throttler = throttler;
        this.id = id;
        this.adUnitId = adUnitId;
    }
}
