/*
 * Provider that builds one of two objects, picked by the kind that each constructor sets. Kind 1
 * builds an AdStorage from a context, session info, a CuiMonitor and a remotely read storage
 * setting. Kind 0 builds an AdRequestInfo from a new random UUID, session info, a format string, a
 * JSON object and a native flag. The captured fields hold different provider types for each kind,
 * so each branch casts them to the types its own constructor stored.
 */
package app.ads3;

import android.content.Context;

import ads.client.AdsServices;
import app.util2.ColorUtils;
import app.ads2.MainThread;
import app.core.ServiceLocator;

import java.util.UUID;

import org.json.JSONObject;

public final class ClientFactory implements Provider3 {
    public final int kind;
    public final Object captured0;
    public final Provider3 captured1;
    public final Provider3 captured2;
    public final Provider3 captured3;

    public ClientFactory(ColorUtils colorUtils, ContextProvider2 contextProvider2, SessionProvider2 sessionProvider2,
                         Provider3 provider3) {
        this.kind = 1;
        this.captured0 = colorUtils;
        this.captured1 = contextProvider2;
        this.captured2 = sessionProvider2;
        this.captured3 = provider3;
    }

    /**
     * The format provider goes into captured0, which the kind 0 branch reads as a String.
     */
    public ClientFactory(ResultProvider4 resultProvider4, SessionProvider2 sessionProvider2, Provider3 provider3,
                         Provider3 formatProvider) {
        this.kind = 0;
        this.captured1 = resultProvider4;
        this.captured2 = sessionProvider2;
        this.captured3 = provider3;
        this.captured0 = formatProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1: {
                Context context = ((ContextProvider2) this.captured1).getContext2();
                VersionInfo versionInfo = ((SessionProvider2) this.captured2).getSession();
                CuiMonitor monitor = (CuiMonitor) this.captured3.get();
                synchronized (new Object()) {
                    Object lock = AdStorage.lock;
                    // Uses the application context when it is non-null and otherwise keeps the
                    // context it was given.
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        context = applicationContext;
                    }
                    // The storage setting is read from the remote settings service under
                    // ClickKeys.storageSetting and passed to AdStorage as is.
                    String storageValue = (String) AdsServices.INSTANCE.rpService.get(ClickKeys.storageSetting);
                    return new AdStorage(context, versionInfo, storageValue, monitor);
                }
            }
            default: {
                ResultProvider4 adConfig = (ResultProvider4) this.captured1;
                adConfig.getResult();
                VersionInfo versionInfo = ((SessionProvider2) this.captured2).getSession();
                JSONObject json = (JSONObject) this.captured3.get();
                boolean isNative = false;
                String format = (String) ((Provider3) this.captured0).get();
                // isNative is true only for the exact, case-sensitive string "native"; a null
                // format gives false because equals is called on the literal.
                if ("native".equals(format)) {
                    isNative = true;
                }
                MainThread cacheManager = ServiceLocator.instance.cacheManager;
                // Each call makes a new random UUID, so two requests built from the same inputs
                // still get different ids.
                String uuid = UUID.randomUUID().toString();
                return new AdRequestInfo(uuid, versionInfo, format, json, isNative);
            }
        }
    }
}
