package ads.client;

import app.ads3.BinderStub;

/** Binder stub base of the mobile-ads settings manager that StartupTask implements. */
public abstract class Base extends BinderStub {
    public Base() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }
}
