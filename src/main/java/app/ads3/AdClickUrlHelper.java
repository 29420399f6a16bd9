/*
 * Rewrites an ad click URL so it carries an event id taken from the flags service. rewriteClickUrl
 * returns the URL unchanged unless several conditions hold: the config and the decoded argument
 * allow it, Firebase is enabled, the URL is non-empty and an event id exists. It then checks the
 * URL against cached parameter references, logs the event and puts the id in place of the
 * configured placeholder. appendSignals and appendQueryParam build the extra query parameters and
 * insert them ahead of any adurl parameter.
 */
package app.ads3;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.core.ServiceLocator;
import ads.client.AdsServices;
import app.ads2.MainThread;

public final class AdClickUrlHelper {
    public static String rewriteClickUrl(Context context, String clickUrl, boolean decoded) {
        BooleanFlag rewriteEnabled = ClickKeys.rewriteEnabled;
        AdsServices instance = AdsServices.INSTANCE;
        // When rewriting is switched on in config, only a decoded URL goes further and an
        // undecoded one is returned as given. With rewriting off, both kinds go further.
        if ((Boolean) instance.config.get(rewriteEnabled) && !decoded) {
            return clickUrl;
        }

        ServiceLocator locator = ServiceLocator.instance;
        if (locator.flags.isFirebaseEnabled(context) && !TextUtils.isEmpty(clickUrl)) {
            String currentSignal = locator.flags.getAdEventId(context);
            // Without an event id there is nothing to put in the URL, so it is returned unchanged.
            if (currentSignal == null) {
                return clickUrl;
            }

            ConfigKey tag = ClickKeys.placeholderKey;
            String signTag = (String) instance.config.get(tag);
            BooleanFlag rewriteWithSignals = ClickKeys.rewriteWithSignals;
            // The placeholder path needs both the config switch and the configured placeholder
            // token inside the URL.
            if ((Boolean) instance.config.get(rewriteWithSignals) && clickUrl.contains(signTag)) {
                // The primary cached reference is tried first, then the secondary one, each under
                // its own configured parameter key. If neither matches, control falls through to
                // the final return and the URL is unchanged.
                if (MainThread.containsParam(clickUrl, locator.cacheManager.clickUrlRef, (String) instance.config.get(ClickKeys.primaryParamKey))) {
                    String previousSignal = "";
                    locator.flags.logEvent(context, previousSignal, currentSignal, null);
                    // Signals are appended first, and only then is the placeholder replaced.
                    // String.replace swaps every occurrence of the token for the event id.
                    return appendSignals(context, clickUrl).replace(signTag, currentSignal);
                } else {
                    boolean containedQueryParam = MainThread.containsParam(clickUrl, locator.cacheManager.signalRef, (String) instance.config.get(ClickKeys.secondaryParamKey));
                    if (containedQueryParam) {
                        String previousSignal = "";
                        locator.flags.logEvent(context, previousSignal, currentSignal, null);
                        return appendSignals(context, clickUrl).replace(signTag, currentSignal);
                    }
                }
            } else if (!clickUrl.contains("")) {
                if (MainThread.containsParam(clickUrl, locator.cacheManager.clickUrlRef, (String) instance.config.get(ClickKeys.primaryParamKey))) {
                    String previousSignal = "";
                    locator.flags.logEvent(context, previousSignal, currentSignal, null);
                    return appendQueryParam(appendSignals(context, clickUrl), "", currentSignal).toString();
                } else {
                    boolean containedQueryParam = MainThread.containsParam(clickUrl, locator.cacheManager.signalRef, (String) instance.config.get(ClickKeys.secondaryParamKey));
                    if (containedQueryParam) {
                        String previousSignal = "";
                        locator.flags.logEvent(context, previousSignal, currentSignal, null);
                        return appendQueryParam(appendSignals(context, clickUrl), "", currentSignal).toString();
                    }
                }
            }
        }

        return clickUrl;
    }

    public static Uri appendQueryParam(String url, String oldSignal, String newSignal) {
        int idx = url.indexOf("&adurl");
        if (idx == -1) {
            // The "&adurl" form is searched first, and a "?adurl" right after the path is accepted
            // only when no "&adurl" exists.
            idx = url.indexOf("?adurl");
        }

        if (idx != -1) {
            // Insert the parameter right before the adurl parameter
            String firstLink = url.substring(0, idx + 1);
            // idx + 1 keeps the & or ? separator in the first half, so the inserted pair starts a
            // fresh parameter and its trailing & joins it to the adurl part.
            String secondLink = url.substring(idx + 1);
            // Construct the new URL using StringBuilder
            StringBuilder linkBuilder = new StringBuilder(firstLink);
            linkBuilder.append(oldSignal).append("=").append(newSignal).append("&").append(secondLink);
            return Uri.parse(linkBuilder.toString());
        }
        // Uri.Builder percent-encodes the name and value, while the splice above inserts them raw.
        return Uri.parse(url).buildUpon().appendQueryParameter(oldSignal, newSignal).build();
    }

    /**
     * Each guarded step feeds its output into the next, so the second check and append see the URL
     * as already extended by the first. Empty signals are skipped by TextUtils.isEmpty.
     */
    public static String appendSignals(Context context, String clickUrl) {
        ServiceLocator locator = ServiceLocator.instance;
        String clickSignal = locator.flags.getAppInstanceId(context);
        String viewSignal = locator.flags.getGmpAppId(context);
        String updatedUrl = clickUrl;
        if (!clickUrl.contains("") && !TextUtils.isEmpty(clickSignal)) {
            updatedUrl = appendQueryParam(updatedUrl, "", clickSignal).toString();
        }
        if (!updatedUrl.contains("") && !TextUtils.isEmpty(viewSignal)) {
            updatedUrl = appendQueryParam(updatedUrl, "", viewSignal).toString();
        }
        return updatedUrl;
    }

}
