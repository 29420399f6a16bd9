package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The values of an ad request as they are being collected; AdRequestConfig takes them over. */
public final class AdRequestConfigBuilder {
    public Date timestamp;
    public final ArrayList contentUrls = new ArrayList();
    // -1 stands for "not set" in flags, sdkVersion and maxAdContentRating.
    public int flags = -1;
    public final Set keywordSet = new HashSet();
    public final Bundle extras = new Bundle();
    public final Map networkExtrasMap = new HashMap();
    public int sdkVersion = -1;
    public final Set testDeviceIds = new HashSet();
    public final Bundle networkExtras = new Bundle();
    public final Set neighboringContentUrls = new HashSet();
    public boolean manualImpressionsEnabled;
    public int maxAdContentRating = -1;
}
