/*
 * Lazily builds and caches, per ad format, a pair of an AdConfigHolder and an AdLoadQueue that
 * shares that holder. On a cache miss it reads three Integer and three String settings for the
 * format from AdsServices.INSTANCE.rpService through opService, using the matching ClickKeys
 * entries, and wraps them in a CacheConfig. The context, slot holder and worker are used only on
 * that first call; later calls for the same format return the cached pair and ignore them.
 */
package app.ads3;

import android.content.Context;

import java.util.HashMap;

import ads.client.AdsServices;
import app.ads2.GenericWorker;

/**
 * Keeps one Pair2 (config holder, queue) per AdFormat. It is created on the first request for that format and
 * returned unchanged afterwards.
 */
public final class AdManagerCache {

    /**
     * Raw map from AdFormat to the Pair2 built for it; entries are only added here, never replaced
     * or removed.
     */
    public final HashMap managers;

    public AdManagerCache() {
        this.managers = new HashMap();
    }

    public final Pair2 getManager(AdFormat adFormat, Context context, SlotHolder slotHolder, GenericWorker roType) {
        CacheConfig cacheConfig;
        Pair2 obj = (Pair2) managers.get(adFormat);
        if (obj == null) {

            AdsServices registry2 = AdsServices.INSTANCE;

            // Each Integer setting is unboxed with intValue, so a null setting throws
            // NullPointerException and a non-Integer value throws ClassCastException before
            // anything is cached.
            if (adFormat == AdFormat.Rewarded) {
                cacheConfig = new CacheConfig(
                        context,
                        adFormat,
                        ((Integer) registry2.rpService.opService(ClickKeys.rewardedFlagA))
                                .intValue(),
                        ((Integer) registry2.rpService.opService(ClickKeys.rewardedFlagB))
                                .intValue(),
                        ((Integer) registry2.rpService.opService(ClickKeys.rewardedFlagC))
                                .intValue(),
                        (String) registry2.rpService.opService(ClickKeys.rewardedKeyA),
                        (String) registry2.rpService.opService(ClickKeys.rewardedKeyB),
                        (String) registry2.rpService.opService(ClickKeys.rewardedKeyC));

            } else if (adFormat == AdFormat.Interstitial) {
                cacheConfig =
                        new CacheConfig(
                                context,
                                adFormat,
                                ((Integer) registry2.rpService.opService(ClickKeys.interstitialFlagA))
                                        .intValue(),
                                ((Integer) registry2.rpService.opService(ClickKeys.interstitialFlagB))
                                        .intValue(),
                                ((Integer) registry2.rpService.opService(ClickKeys.interstitialFlagC))
                                        .intValue(),
                                (String) registry2.rpService.opService(ClickKeys.interstitialKeyA),
                                (String) registry2.rpService.opService(ClickKeys.interstitialKeyB),
                                (String) registry2.rpService.opService(ClickKeys.interstitialKeyC));

            } else {
                if (adFormat == AdFormat.AppOpen) {
                    cacheConfig =
                            new CacheConfig(
                                    context,
                                    adFormat,
                                    ((Integer) registry2.rpService.opService(ClickKeys.appOpenFlagA))
                                            .intValue(),
                                    ((Integer) registry2.rpService.opService(ClickKeys.appOpenFlagB))
                                            .intValue(),
                                    ((Integer) registry2.rpService.opService(ClickKeys.appOpenFlagC))
                                            .intValue(),
                                    (String) registry2.rpService.opService(ClickKeys.appOpenKeyA),
                                    (String) registry2.rpService.opService(ClickKeys.appOpenKeyB),
                                    (String) registry2.rpService.opService(ClickKeys.appOpenKeyC));
                } else {
                    // Any other format gets a null CacheConfig, yet the holder, queue and pair are
                    // still built and cached, so that format keeps the null config.
                    cacheConfig = null;
                }
            }
            AdConfigHolder adConfigHolder = new AdConfigHolder(cacheConfig);

            // The queue receives the same holder that goes into the pair, so both parts of the
            // cached entry share one config holder.
            AdLoadQueue adQueue = new AdLoadQueue(adConfigHolder, slotHolder, roType);

            Pair2 adManager = new Pair2(adConfigHolder, adQueue);
            // Stored before returning, so the next request for this format hits the lookup above
            // and skips the settings reads.
            managers.put(adFormat, adManager);
            obj = adManager;
        }
        return obj;
    }
}
