package app.ads3;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Gives the application info of the context its provider gives. */
public final class ApplicationInfoProvider implements ProviderContract<ApplicationInfo> {
    public final Provider3 contextProvider;

    public ApplicationInfoProvider(Provider3 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final ApplicationInfo get() {
        return ((Context) contextProvider.get()).getApplicationInfo();
    }
}
