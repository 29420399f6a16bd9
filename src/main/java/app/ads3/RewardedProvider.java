/*
 * Builds the rewarded-ad request handler. It reads the app settings to learn the
 * youTubeCustomPlayer setting, either directly or under the settings holder's lock, depending on a
 * remote flag. When the preload limit is positive and either the gate flag is off or that setting
 * is on, it returns a RewardedPreloader around a newly created rewarded loader. Otherwise it
 * returns a plain CachedValueLoader.
 */
package app.ads3;

import android.content.Context;

import ads.client.AdsServices;
import runtime.IndexedCallback;
import runtime.SettingsHolder;
import app.core.ServiceLocator;

public final class RewardedProvider implements Provider3 {

    public final Provider3 cacheProvider;
    public final Provider3 slotProvider;

    public final Provider3 contextProvider;

    public RewardedProvider(ApplicationContextProvider contextProvider, Provider3 slotProvider, Provider3 cacheProvider) {
        this.contextProvider = contextProvider;
        this.slotProvider = slotProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final RequestHandler2 get() {
        Context context = (Context) this.contextProvider.get();
        SlotHolder2 slotHolder = (SlotHolder2) this.slotProvider.get();
        AdManagerCache cache = (AdManagerCache) this.cacheProvider.get();
        BooleanFlag snapshotFlag = ClickKeys.settingsSnapshotEnabled;
        AdsServices adsServices = AdsServices.INSTANCE;
        AppSettings appSettings;
        // With the snapshot flag on, getAppSettings is used; otherwise the appSettings field is
        // read while holding holder.lock.
        if (((Boolean) adsServices.rpService.get(snapshotFlag)).booleanValue()) {
            appSettings = ServiceLocator.instance.adConfig.getSettingsHolder().getAppSettings();
        } else {
            SettingsHolder holder = ServiceLocator.instance.adConfig.getSettingsHolder();
            synchronized (holder.lock) {
                appSettings = holder.appSettings;
            }
        }
        // Missing settings count as false for youTubeCustomPlayer.
        boolean youTubeCustomPlayer = appSettings != null && appSettings.youTubeCustomPlayer;
        IntFlag limitFlag = ClickKeys.rewardedPreloadLimit;
        // A limit of 0 or below always gives CachedValueLoader. With limit 2, the gate on and
        // youTubeCustomPlayer false, the result is CachedValueLoader; with limit 2 and the gate
        // off, it is RewardedPreloader.
        if (((Integer) adsServices.rpService.get(limitFlag)).intValue() > 0) {
            BooleanFlag gateFlag = ClickKeys.rewardedPreloadGated;
            if (!((Boolean) adsServices.rpService.get(gateFlag)).booleanValue() || youTubeCustomPlayer) {
                PreloadListener listener = new PreloadListener();
                LoaderBundle loaderBundle = cache.createLoader(AdKind.Rewarded, context, slotHolder, new IndexedCallback(7, listener));
                ExecutorKey executor;
                // loaderBundle.loader must be an AdLoaderImpl or the cast throws
                // ClassCastException; the same defaultExecutor goes to both the LoaderRunner and
                // the preloader.
                return new RewardedPreloader(new LoaderWrapper(new CachedValueLoader()),
                        new LoaderRunner(loaderBundle.loader, executor = ThreadPools.defaultExecutor), loaderBundle.cache,
                        ((AdLoaderImpl) loaderBundle.loader).config.requestSettings, executor);
            }
        }
        return new CachedValueLoader();
    }
}
