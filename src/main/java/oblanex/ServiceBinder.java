package oblanex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import play.core.protocol.Lazy;
import play.core.protocol.PlayLogger;

/**
 * Listens for the asset pack state updates that the Play Store broadcasts. The receiver is
 * registered (held in pending) only while updates are requested, and dropped when they no longer
 * are.
 */
public class ServiceBinder {
    public static final String ACTION_SESSION_UPDATE = "com.google.android.play.core.assetpacks.receiver.ACTION_SESSION_UPDATE";
    public static final PlayLogger logger = new PlayLogger("AssetPackServiceListenerRegistry");

    public final Context context;
    public final PackRegistry registry;
    public final ExtractorErrorHandler extractor;
    public final Lazy callbackSupplier;
    public final PendingPackMap pendingPacks;
    public final PackagePlaceholder placeholder;
    public final Lazy serviceProvider;
    public final Lazy executorProvider;
    public final Object settings;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The registered receiver, or null while none is. */
    public BroadcastReceiver pending;
    public boolean updateRequested;

    public ServiceBinder(Context context, PackRegistry registry, ExtractorErrorHandler extractor, Lazy callbackSupplier,
            PendingPackMap pendingPacks, PackagePlaceholder placeholder, Lazy serviceProvider, Lazy executorProvider,
            Object settings) {
        this.context = context;
        this.registry = registry;
        this.extractor = extractor;
        this.callbackSupplier = callbackSupplier;
        this.pendingPacks = pendingPacks;
        this.placeholder = placeholder;
        this.serviceProvider = serviceProvider;
        this.executorProvider = executorProvider;
        this.settings = settings;
    }

    /** Registers the receiver when updates are requested, and unregisters it when not. */
    public final synchronized void refresh() {
        if (updateRequested && pending == null) {
            pending = new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    onUpdate(intent);
                }
            };
            context.registerReceiver(pending, new IntentFilter(ACTION_SESSION_UPDATE));
        } else if (!updateRequested && pending != null) {
            context.unregisterReceiver(pending);
            pending = null;
        }
    }

    /** One state update arrived. */
    public void onUpdate(Intent intent) {
        logger.log("List of extras in received intent: %s", intent.getExtras());
    }

    /** A pack's new state, handed on from the main thread; no state listener is registered here. */
    public void onStateUpdate(com.google.android.play.core.assetpacks.AssetPackState state) {
        logger.log("Pack state update: %s", state);
    }
}
