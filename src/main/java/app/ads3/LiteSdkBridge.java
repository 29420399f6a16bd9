/*
 * Combines three unrelated roles in one class whose Object fields are cast according to the
 * constructor used. The (Context, ILiteSdk) form, which getInstance creates once and caches,
 * answers version queries and keeps the first AdapterCreator in an AtomicReference. The
 * (AdBridge2, SettingsHolder, String) form acts as a converter that posts a DatabaseTask. The List
 * form builds parallel lists of KeySpec and built KeyParams. Calling a method meant for one form
 * on another form fails with ClassCastException.
 */
package app.ads3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.IBinder;
import android.os.RemoteException;

import ads.client.ILiteSdk;
import ads.client.LiteSdkStub;
import ads.client.LiteSdkVersion;
import app.ads2.MainThread;
import app.core.ServiceLocator;
import f1.KeySpec;
import app.ads3.KeyInfo;
import app.ads3.KeyParams;
import app.ads3.KeyEntry;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class LiteSdkBridge implements JsonConverter3 {
    public static LiteSdkBridge instance;
    public final Object value;
    public final Object context;
    public final Object sdk;

    public LiteSdkBridge(Context context, ILiteSdk sdk) {
        this.value = new AtomicReference<>();
        this.context = context;
        this.sdk = sdk;
    }

    public LiteSdkBridge(AdBridge2 bridge, SettingsHolder settings, String value) {
        this.context = bridge;
        this.sdk = settings;
        this.value = value;
    }

    /**
     * context receives one KeySpec per entry and sdk the matching built KeyParams at the same
     * index, so both lists keep the order of entries.
     */
    public LiteSdkBridge(List entries) {
        this.value = entries;
        this.context = new ArrayList<>(entries.size());
        this.sdk = new ArrayList<>(entries.size());
        for (int i = 0; i < entries.size(); i++) {
            List keySpecList = (List) this.context;
            KeyInfo keyInfo = ((KeyEntry) entries.get(i)).keyInfo;
            keySpecList.add(new KeySpec(keyInfo.key));
            KeyParams keyParams = ((KeyEntry) entries.get(i)).keyParams;
            ((List) this.sdk).add(keyParams.build());
        }
    }

    /**
     * Starts from a VersionInfo built from i; when versionNumberEnabled is on and the stub
     * answers, the stub's major version replaces i. A missing stub, a RemoteException or a null
     * answer all fall back to i.
     */
    public final VersionInfo getVersionInfo(int i) {
        MainThread managedProcessHook = ServiceLocator.instance.cacheManager;
        boolean z2 = MainThread.isMainProcess((Context) this.context);
        VersionInfo versionInfo = new VersionInfo(i, z2);
        if (((Boolean) RetrieverFlags.versionNumberEnabled.get()).booleanValue()) {
            ILiteSdk liteSdkStub = (ILiteSdk) this.sdk;
            LiteSdkVersion liteSdkVersion = null;
            if (liteSdkStub != null) {
                try {
                    liteSdkVersion = liteSdkStub.getLiteSdkVersion();
                } catch (RemoteException e6) {
                }
            }
            if (liteSdkVersion == null) {
                return versionInfo;
            }
            return new VersionInfo(liteSdkVersion.major, z2);
        }
        return versionInfo;
    }

    /**
     * compareAndSet(null, ...) stores only the first creator ever set, and later calls leave it
     * unchanged. With adapterEnabled on, a creator returned by the stub takes precedence over the
     * argument.
     */
    public final void setAdapterCreator(AdapterCreator adapterCreator) {
        if (((Boolean) RetrieverFlags.adapterEnabled.get()).booleanValue()) {
            ILiteSdk liteSdkStub = (ILiteSdk) this.sdk;
            AdapterCreator adapterCreator2 = null;
            if (liteSdkStub != null) {
                try {
                    adapterCreator2 = liteSdkStub.getAdapterCreator();
                } catch (RemoteException e) {
                }
            }
            AtomicReference atomicReference = (AtomicReference) this.value;
            if (adapterCreator2 != null) {
                adapterCreator = adapterCreator2;
            }
            atomicReference.compareAndSet(null, adapterCreator);
            return;
        }
        ((AtomicReference) this.value).compareAndSet(null, adapterCreator);
    }

    public static LiteSdkBridge getInstance(Context context) {
        LiteSdkBridge liteSdkBridge;
        Context applicationContext;
        // The class-level lock creates the instance once even with concurrent callers, and it
        // keeps the application context rather than the caller's.
        synchronized (LiteSdkBridge.class) {
            liteSdkBridge = instance;
            if (liteSdkBridge == null) {
                ILiteSdk liteSdkStub = null;
                applicationContext = context.getApplicationContext();
                long longValue = ((Long) RetrieverFlags.dynamiteVersion.get()).longValue();
                // The lite SDK info is only looked up for this version range
                if (longValue > 0 && longValue <= 223104600L) {
                    try {
                        // The class is loaded by name through the app class loader and constructed
                        // with the context. Any listed failure is logged, and the bridge is still
                        // created with a null stub, so the query methods take their fallbacks.
                        liteSdkStub = LiteSdkStub.asInterface((IBinder) applicationContext.getClassLoader()
                                .loadClass("com.google.android.gms.ads.internal.client.LiteSdkInfo")
                                .getConstructor(Context.class).newInstance(applicationContext));
                    } catch (ClassCastException | ClassNotFoundException | IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e5) {
                        AdLog.errorWithThrowable("Failed to retrieve lite SDK info.", e5);
                    }
                }
                instance = new LiteSdkBridge(applicationContext, liteSdkStub);
                liteSdkBridge = instance;
            }
        }
        return liteSdkBridge;
    }

    /**
     * Does not touch the database itself: it hands the database, the String value and the settings
     * to a DatabaseTask on the bridge's executor, then returns null at once.
     */
    @Override
    public final Object convert(Object database) {
        ((AdBridge2) this.context).executor.execute(new DatabaseTask(
                (SQLiteDatabase) database, (String) this.value, (SettingsHolder) this.sdk, 0));
        return null;
    }
}
