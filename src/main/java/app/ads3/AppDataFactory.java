/*
 * Builds a new SignalCollectTask on each get() call. It pulls one value from each injected
 * provider, casts it to its concrete type, and passes them all to the task's constructor.
 * Providers are read at get() time, not at construction, so each call sees their current values.
 * The package name and the item list are the exceptions: they come from the context holder's inner
 * provider and from a process-wide service singleton.
 */
package app.ads3;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;

import ads.client.AdsServices;
import app.ads2.AdPrefsManager;
import keys.KeyResolver;

public final class AppDataFactory implements ProviderContract {
    public final Provider3 loaderProvider;
    public final Provider3 sessionProvider;
    public final Provider3 appInfoProvider;
    public final Provider3 contextProvider;
    public final Provider3 resolvedKey;
    public final Provider3 packageInfoProvider;
    public final Provider3 factoryProvider;
    public final Provider3 resultProvider;
    public final Provider3 stringProvider;
    public final Provider3 configProvider;

    public AppDataFactory(Provider3 loaderProvider, SessionProvider2 sessionProvider2, Provider3 appInfoProvider2, Provider3 contextProvider2, Provider3 packageInfoProvider2, Provider3 factoryProvider2, ResultProvider resultProvider, Provider3 stringProvider, ContextProvider3 configProvider) {
        // The resolved key is always KeyResolver.DEFAULT, not a value supplied by the caller.
        ResolvedKey resolvedKey = KeyResolver.DEFAULT;
        this.loaderProvider = loaderProvider;
        this.sessionProvider = sessionProvider2;
        this.appInfoProvider = appInfoProvider2;
        this.contextProvider = contextProvider2;
        this.resolvedKey = resolvedKey;
        this.packageInfoProvider = packageInfoProvider2;
        this.factoryProvider = factoryProvider2;
        this.resultProvider = resultProvider;
        this.stringProvider = stringProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final SignalCollectTask get() {
        RefreshingLoader loader = (RefreshingLoader) this.loaderProvider.get();
        // Several providers are cast to concrete holder types here. A provider of another type
        // fails at this point with ClassCastException, not in the constructor.
        VersionInfo session = ((SessionProvider2) this.sessionProvider).getSession();
        ApplicationInfo applicationInfo = ((AppInfoHolder) this.appInfoProvider).get();
        ContextHolder2 contextHolder2 = (ContextHolder2) this.contextProvider;
        // The package name is read from the Context reached through the context holder's wrapped
        // provider, and it goes through Preconditions.check before use.
        String packageName = ((ContextProvider2) contextHolder2.provider).getContext2().getPackageName();
        Preconditions.check(packageName);
        ConfigKey key = ConfigKeys.DEFAULT;
        // The items come from the shared AdsServices instance, not from an injected provider.
        ArrayList items = AdsServices.INSTANCE.opService.getItems();
        PackageInfo packageInfo = (PackageInfo) this.packageInfoProvider.get();
        Factory factory = FactoryLookup.create(this.factoryProvider);
        AdPrefsManager prefs = ((ResultProvider) this.resultProvider).get();
        String str = (String) this.stringProvider.get();
        SignalGatherer ctx = ((ContextProvider3) this.configProvider).get();
        // The argument order must match the SignalCollectTask constructor: loader, session, app
        // info, package name, items, package info, factory, prefs, string, then gatherer.
        return new SignalCollectTask(loader, session, applicationInfo, packageName, items, packageInfo, factory, prefs, str, ctx);
    }
}
