/*
 * Builds one VideoAd from several asynchronous results plus a JSON object. call blocks on each
 * future in a fixed order and writes each result into the ad under the ad's lock. It also parses
 * mute reasons from the JSON, attaches up to three web views when their futures yield non-null
 * values, and applies text and asset entries before returning the same ad. A future that fails or
 * an interrupt makes call throw at that point, leaving the fields already written set on the ad.
 */
package app.ads3;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.client.AttributionData;

public final class VideoAdAssemblyTask implements Callable {
    /**
     * call assigns these fields to Future locals, so AdIdInfo is a Future type. This future yields
     * the VideoAd itself, and the others yield values stored on it.
     */
    public final AdIdInfo configFuture;
    public final AdIdInfo listFuture;
    public final AdIdInfo adsFuture;
    public final AdIdInfo settingsFuture;
    public final AdIdInfo consentFuture;
    /**
     * Its optional mute object supplies the reasons array and default_reason.
     */
    public final JSONObject muteJson;
    /**
     * Yields the main AdWebView, whose view and video controller are also stored on the ad.
     */
    public final AdIdInfo defaultReasonFuture;
    /**
     * Yields the second AdWebView together with its view.
     */
    public final AdIdInfo adapterFuture;
    /**
     * Yields a third AdWebView, stored on its own.
     */
    public final AdIdInfo adapterFutureAlt;
    /**
     * Yields the list of TextOrAssetHolder entries that are applied last.
     */
    public final AdIdInfo filtersFuture;

    public VideoAdAssemblyTask(AdIdInfo configFuture, AdIdInfo listFuture, AdIdInfo adsFuture,
            AdIdInfo settingsFuture, AdIdInfo consentFuture, JSONObject muteJson,
            AdIdInfo defaultReasonFuture, AdIdInfo adapterFuture, AdIdInfo adapterFutureAlt,
            AdIdInfo filtersFuture) {
        this.configFuture = configFuture;
        this.listFuture = listFuture;
        this.adsFuture = adsFuture;
        this.settingsFuture = settingsFuture;
        this.consentFuture = consentFuture;
        this.muteJson = muteJson;
        this.defaultReasonFuture = defaultReasonFuture;
        this.adapterFuture = adapterFuture;
        this.adapterFutureAlt = adapterFutureAlt;
        this.filtersFuture = filtersFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        final Future configFuture = this.configFuture;
        final Future listFuture = this.listFuture;
        final Future adsFuture = this.adsFuture;
        final Future settingsFuture = this.settingsFuture;
        final Future consentFuture2 = this.consentFuture;
        final JSONObject muteJson = this.muteJson;
        final Future defaultReasonFuture2 = this.defaultReasonFuture;
        final Future adapterFuture2 = this.adapterFuture;
        final Future adapterFutureAlt2 = this.adapterFutureAlt;
        final Future filtersFuture = this.filtersFuture;
        // The ad future is read first because every later step writes into the ad.
        final VideoAd ad = (VideoAd) configFuture.get();
        final List list = (List) listFuture.get();
        // Each write takes the ad's lock separately, so other threads holding that lock can see
        // the fields fill in one at a time.
        synchronized (ad) {
            ad.items = list;
        }
        final AdData ads = (AdData) adsFuture.get();
        synchronized (ad) {
            ad.ads = ads;
        }
        final AdData settings = (AdData) settingsFuture.get();
        synchronized (ad) {
            ad.settings = settings;
        }
        final RemoteInterface consent = (RemoteInterface) consentFuture2.get();
        synchronized (ad) {
            ad.remote = consent;
        }
        JSONObject jsonObject3 = muteJson.optJSONObject("mute");
        JSONArray jsonArray;
        ImmutableList reasons;
        // Reasons are parsed only when mute.reasons exists and is non-empty. Entries for which
        // parseAttribution returns null are dropped, e.g. three entries with one null result give
        // a list of two.
        if (jsonObject3 != null && (jsonArray = jsonObject3.optJSONArray("reasons")) != null
                && jsonArray.length() > 0) {
            ArrayList list2 = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                final AttributionData reason = AdAssetsLoader.parseAttribution(jsonArray.optJSONObject(i));
                if (reason != null) {
                    list2.add(reason);
                }
            }
            reasons = ImmutableList.copyOfCollection(list2);
        } else {
            ListSlice emptyIterator = ImmutableList.EMPTY;
            // A missing or empty reasons array stores RegularImmutableList.EMPTY.
            reasons = RegularImmutableList.EMPTY;
        }
        synchronized (ad) {
            ad.muteReasons = reasons;
        }
        JSONObject jsonObject6 = muteJson.optJSONObject("mute");
        AttributionData parseAttribution = null;
        // A missing mute object or default_reason leaves defaultMuteReason null.
        if (jsonObject6 != null) {
            final JSONObject optJSONObject2 = jsonObject6.optJSONObject("default_reason");
            if (optJSONObject2 != null) {
                parseAttribution = AdAssetsLoader.parseAttribution(optJSONObject2);
            }
        }
        synchronized (ad) {
            ad.defaultMuteReason = parseAttribution;
        }
        final AdWebView webView = (AdWebView) defaultReasonFuture2.get();
        // A null web view leaves webView, view and videoController unset.
        if (webView != null) {
            synchronized (ad) {
                ad.webView = webView;
            }
            final View view = webView.getView();
            synchronized (ad) {
                ad.view = view;
            }
            final VideoController videoController = webView.getVideoController();
            synchronized (ad) {
                ad.videoController = videoController;
            }
        }
        final AdWebView adWebView2 = (AdWebView) adapterFuture2.get();
        // A null result leaves secondWebView and secondView unset.
        if (adWebView2 != null) {
            synchronized (ad) {
                ad.secondWebView = adWebView2;
            }
            final View secondView = adWebView2.getView();
            synchronized (ad) {
                ad.secondView = secondView;
            }
        }
        final AdWebView adWebView3 = (AdWebView) adapterFutureAlt2.get();
        if (adWebView3 != null) {
            synchronized (ad) {
                ad.thirdWebView = adWebView3;
            }
        }
        for (TextOrAssetHolder textOrAssetHolder : (List<TextOrAssetHolder>) filtersFuture.get()) {
            // Kind 1 adds a text asset. Any other kind edits assetMap by text: a null asset
            // removes the key, and otherwise the asset is added or replaces the old one.
            if (textOrAssetHolder.kind == 1) {
                ad.addTextAsset(textOrAssetHolder.text, textOrAssetHolder.assetName);
            } else {
                final String text = textOrAssetHolder.text;
                final Asset asset = textOrAssetHolder.asset;
                synchronized (ad) {
                    if (asset == null) {
                        ad.assetMap.remove(text);
                    } else {
                        ad.assetMap.put(text, asset);
                    }
                }
            }
        }
        // Returns the same VideoAd that configFuture yielded, now filled in.
        return ad;
    }
}
