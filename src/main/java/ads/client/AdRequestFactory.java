/*
 * Builds an AdRequest from an AdRequestData in a single static call, copying its timestamp,
 * keywords, extras, targeting and content URLs into the request. It also works out whether this
 * device counts as a test device and which calling class started the load. The shared
 * MobileAdsSingleton is created lazily under a lock on its class. Its listener holder supplies the
 * global device IDs that are checked alongside the request's own list.
 */
package ads.client;



import app.ads2.AdStrings;
import app.ads3.AdRequestData;
import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import ads.ListenerHolder;
import app.ads3.AdUtils;

public final class AdRequestFactory {
    public static final AdRequestFactory INSTANCE = new AdRequestFactory();

    public static AdRequest buildRequest(Context context, AdRequestData requestData) {
        Class<MobileAdsSingleton> lock = MobileAdsSingleton.class;
        Date timestamp = requestData.timestamp;
        // A missing timestamp becomes -1, so the request always carries a plain long.
        long timeMillis = timestamp != null ? timestamp.getTime() : -1L;
        int flags = requestData.flags;
        Set keywordSet = requestData.keywordSet;
        // An empty keyword set becomes null rather than an empty list. Otherwise the keywords are
        // copied into a read-only list, so later changes to the set do not reach the request.
        List keywords = !keywordSet.isEmpty() ? Collections.unmodifiableList(new ArrayList<>(keywordSet)) : null;
        MobileAdsSingleton singleton;
        // Creating and reading the singleton inside one lock on its class means concurrent callers
        // all see the same instance.
        synchronized (lock) {
            if (MobileAdsSingleton.instance == null) {
                MobileAdsSingleton.instance = new MobileAdsSingleton();
            }
            singleton = MobileAdsSingleton.instance;
        }
        ListenerHolder listenerHolder = singleton.listenerHolder;
        AdUtils utils = AdGlobals.INSTANCE.utils;
        String hashedAndroidId = AdUtils.getHashedAndroidId(context);
        boolean isTestDevice;
        // A device is a test device if its hashed Android ID is in the request's own test list or
        // in the holder's device IDs; the holder's list is copied before the lookup.
        if (!requestData.testDeviceIds.contains(hashedAndroidId)) {
            isTestDevice = new ArrayList<>(listenerHolder.deviceIds).contains(hashedAndroidId);
        } else {
            isTestDevice = true;
        }
        Bundle bundle = requestData.extras.getBundle(AdMobAdapter.class.getName());
        Context applicationContext = context.getApplicationContext();
        String requestPackage;
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            requestPackage = null;
            // Find the caller of loadAd on one of the known ad classes
            for (int i = 0; i + 1 < stackTrace.length; i++) {
                StackTraceElement element = stackTrace[i];
                String className = element.getClassName();
                if ("loadAd".equalsIgnoreCase(element.getMethodName())
                        && (AdUtils.AD_ACTIVITY_CLASS.equalsIgnoreCase(className)
                        || AdUtils.AD_OVERLAY_CLASS.equalsIgnoreCase(className)
                        || AdUtils.AD_RECEIVER_CLASS.equalsIgnoreCase(className)
                        || AdUtils.AD_SERVICE_CLASS.equalsIgnoreCase(className)
                        || AdUtils.AD_WEBVIEW_CLASS.equalsIgnoreCase(className)
                        || AdUtils.AD_BROWSER_CLASS.equalsIgnoreCase(className))) {
                    requestPackage = stackTrace[i + 1].getClassName();
                    break;
                }
            }
            if (packageName != null) {
                // Keep at most the first three segments of the package name
                StringTokenizer tokenizer = new StringTokenizer(packageName, ".");
                StringBuilder builder = new StringBuilder();
                if (tokenizer.hasMoreElements()) {
                    builder.append(tokenizer.nextToken());
                    // Starting at 2 adds at most two more segments after the first. For example,
                    // "com.example.app.feature" becomes "com.example.app".
                    for (int remaining = 2; remaining > 0 && tokenizer.hasMoreElements(); remaining--) {
                        builder.append(".");
                        builder.append(tokenizer.nextToken());
                    }
                    packageName = builder.toString();
                }
                // A caller inside the app's own trimmed package, or no caller found, leaves
                // requestPackage null, so only callers from outside the app are reported.
                if (requestPackage == null || requestPackage.contains(packageName)) {
                    requestPackage = null;
                }
            } else {
                requestPackage = null;
            }
        } else {
            requestPackage = null;
        }
        boolean designedForFamilies = requestData.designedForFamilies;
        MobileAdsSingleton configSingleton;
        synchronized (lock) {
            if (MobileAdsSingleton.instance == null) {
                MobileAdsSingleton.instance = new MobileAdsSingleton();
            }
            configSingleton = MobileAdsSingleton.instance;
        }
        ListenerHolder configHolder = configSingleton.listenerHolder;
        int sdkVersion = requestData.sdkVersion;
        // Any value below -1 is clamped to -1. For example, -5 gives -1 and 1 stays 1.
        int childDirectedTreatment = Math.max(sdkVersion, -1);
        int underAgeTreatment = Math.max(-1, -1);
        // The rating is whichever of null and the empty string AdStrings.COMPARATOR ranks highest.
        String contentRating = Collections.max(Arrays.asList(new String[]{null, ""}), AdStrings.COMPARATOR);
        ArrayList contentUrls = new ArrayList<>(requestData.contentUrls);
        return new AdRequest(8, timeMillis, bundle, flags, keywords, isTestDevice, childDirectedTreatment, false, null,
                null, null, null, requestData.extras, requestData.customTargeting,
                Collections.unmodifiableList(new ArrayList<>(requestData.neighboringContentUrls)), null, requestPackage,
                designedForFamilies, null, underAgeTreatment, contentRating, contentUrls,
                requestData.maxAdContentRating, null);
    }
}
