package app.ads3;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

import ads.client.AdRequestConfigBuilder;

/**
 * The values of one ad request, taken over from its builder: the network extras (extras), the
 * custom targeting, keywords, content urls, test devices, the child-directed setting
 * (sdkVersion), the gender-like flags and the max ad content rating; -1 means not set.
 */
public final class AdRequestData {
    public final Date timestamp;
    public final int flags;
    public final Set keywordSet;
    public final Bundle extras;
    public final Bundle customTargeting;
    public final int sdkVersion;
    public final Set testDeviceIds;
    public final ArrayList contentUrls;
    public final Set neighboringContentUrls;
    public final boolean manualImpressionsEnabled;
    public final boolean designedForFamilies;
    public final int maxAdContentRating;
    /** The request's tag, read by VarIntReader.getTag (its AdRequestData constructor is never called); nothing assigns it. */
    public String tag;

    @SuppressWarnings("unchecked")
    public AdRequestData(AdRequestConfigBuilder builder) {
        this.timestamp = builder.timestamp;
        this.flags = builder.flags;
        this.keywordSet = Collections.unmodifiableSet(builder.keywordSet);
        this.extras = builder.networkExtras;
        this.customTargeting = builder.extras;
        this.sdkVersion = builder.sdkVersion;
        this.testDeviceIds = Collections.unmodifiableSet(builder.testDeviceIds);
        this.contentUrls = new ArrayList(builder.contentUrls);
        this.neighboringContentUrls = Collections.unmodifiableSet(builder.neighboringContentUrls);
        this.manualImpressionsEnabled = builder.manualImpressionsEnabled;
        this.designedForFamilies = false;
        this.maxAdContentRating = builder.maxAdContentRating;
    }
}
