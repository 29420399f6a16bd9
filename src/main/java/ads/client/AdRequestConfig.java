/*
 * Holds one ad request's settings, copied field by field from an AdRequestConfigBuilder at
 * construction.
 */
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public final class AdRequestConfig {
    public final Date timestamp;
    public final ArrayList contentUrls;
    public final int flags;
    public final Set keywordSet;
    public final Bundle extras;
    public final Set testDeviceIds;
    public final Bundle networkExtras;
    public final Set neighboringContentUrls;
    public final boolean manualImpressionsEnabled;
    public final int maxAdContentRating;
    public final int sdkVersion;

    public AdRequestConfig(AdRequestConfigBuilder builder) {
        this.timestamp = builder.timestamp;
        this.contentUrls = builder.contentUrls;
        this.flags = builder.flags;
        // The three sets are read-only views of the builder's sets rather than copies, so later
        // changes to the builder's sets still show through here. A null set throws
        // NullPointerException. The Bundles and the URL list are shared by reference and stay
        // mutable.
        this.keywordSet = Collections.unmodifiableSet(builder.keywordSet);
        this.extras = builder.extras;
        Collections.unmodifiableMap(builder.networkExtrasMap);
        this.sdkVersion = builder.sdkVersion;
        this.testDeviceIds = Collections.unmodifiableSet(builder.testDeviceIds);
        this.networkExtras = builder.networkExtras;
        this.neighboringContentUrls = Collections.unmodifiableSet(builder.neighboringContentUrls);
        this.manualImpressionsEnabled = builder.manualImpressionsEnabled;
        this.maxAdContentRating = builder.maxAdContentRating;
    }
}
