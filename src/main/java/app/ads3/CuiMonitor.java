/*
 * Batches per-request log records into a protobuf message and posts the batch to a configured
 * endpoint at a fixed rate, but only in randomly sampled processes. start runs once, directly or
 * from the first reportEvent. It reads the app and APK versions and schedules run using a flag
 * interval. reportEvent turns a Snapshot into an AdRequestMessage inside a ProtoLiteSettings entry
 * and appends it to stateHolder. run hands a non-empty batch to sendPing, which clears it after
 * sending. All four instance methods synchronize on the monitor, so appending, sending and
 * clearing the shared batch never interleave.
 */
package app.ads3;

import android.content.Context;
import android.os.Binder;
import android.os.Build;

import app.parcel2.ApiAvailability;
import app.core.ServiceLocator;
import ads.client.AdsServices;
import app.ads2.MainThread;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class CuiMonitor implements Runnable {
    public final Context context;
    public final VersionInfo appInfo;
    public final SignalsStore signalsStore;
    /**
     * Holds the pending batch; reportEvent appends to it and sendPing clears it.
     */
    public final DefaultAdSettingsV2 stateHolder = ItemListMessage.getDefaultBuilder();
    /**
     * Filled by start, and only in sampled processes.
     */
    public String appVersion;
    public int deviceClass;
    /**
     * Set before the sampling check, so an unsampled process still counts as started and never
     * retries setup.
     */
    public boolean started = false;
    /**
     * Decided once per process and shared by every instance.
     */
    public static Boolean samplingDecision;

    public CuiMonitor(
            Context context,
            VersionInfo packageInfo,
            SignalsStore signalsStore,
            Constants2 sessionWatcher) {
        this.context = context;
        appInfo = packageInfo;
        this.signalsStore = signalsStore;
    }

    public final synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        // Unsampled processes never schedule the ping task.
        if (!isSampled()) {
            return;
        }
        MainThread cacheManager = ServiceLocator.instance.cacheManager;
        appVersion = cacheManager.getAppVersion(context);
        deviceClass = (int) ApiAvailability.getApkVersion(context);
        ConfigKey flag = Flags.pingIntervalFlag;
        // The flag value serves as both initial delay and period in milliseconds. Example: 60000
        // runs the task once a minute.
        long pingInterval = ((Integer) AdsServices.INSTANCE.flagStore.getValue(flag)).intValue();
        ThreadPools.scheduleExecutor.scheduleAtFixedRate(
                this, pingInterval, pingInterval, TimeUnit.MILLISECONDS);
    }

    public final synchronized void reportEvent(Snapshot log) {
        if (!started) {
            start();
        }

        if (!isSampled()) {
            return;
        }

        if (log == null) {
            return;
        }
        ItemListMessage currentState = (ItemListMessage) stateHolder.message;
        ConfigKey flag = Flags.maxSizeFlag;
        int maxSize = ((Integer) AdsServices.INSTANCE.flagStore.getValue(flag)).intValue();
        // Once the batch holds maxSize entries, new events are dropped until a send clears it.
        if (currentState.size() >= maxSize) {
            return;
        }

        BaseBuilder entryBuilder = ProtoLiteSettings.newBuilder();
        BaseBuilder requestBuilder = AdRequestMessage.newBuilder();
        // This isBuilt check and copyOnWriteInternal call come before every change to a builder's
        // message in this class, so changes happen only with isBuilt false.
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWriteInternal();
            requestBuilder.isBuilt = false;
        }
        AdRequestMessage.setKind((AdRequestMessage) requestBuilder.message, log.kind);
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWriteInternal();
            requestBuilder.isBuilt = false;
        }
        AdRequestMessage.setEnabled((AdRequestMessage) requestBuilder.message, log.enabled);
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWriteInternal();
            requestBuilder.isBuilt = false;
        }
        AdRequestMessage.setDuration((AdRequestMessage) requestBuilder.message, log.elapsedMillis);
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWriteInternal();
            requestBuilder.isBuilt = false;
        }
        AdRequestMessage.markState((AdRequestMessage) requestBuilder.message);
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWriteInternal();
            requestBuilder.isBuilt = false;
        }
        AdRequestMessage.setName((AdRequestMessage) requestBuilder.message, appInfo.versionName);
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWriteInternal();
            requestBuilder.isBuilt = false;
        }
        AdRequestMessage.setToken((AdRequestMessage) requestBuilder.message, appVersion);
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWriteInternal();
            requestBuilder.isBuilt = false;
        }
        AdRequestMessage.setLocale((AdRequestMessage) requestBuilder.message, Build.VERSION.RELEASE);
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWriteInternal();
            requestBuilder.isBuilt = false;
        }
        AdRequestMessage.setPriority((AdRequestMessage) requestBuilder.message, Build.VERSION.SDK_INT);
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWriteInternal();
            requestBuilder.isBuilt = false;
        }
        AdRequestMessage.setStatus((AdRequestMessage) requestBuilder.message, log.maxSize);
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWriteInternal();
            requestBuilder.isBuilt = false;
        }
        AdRequestMessage.setSource((AdRequestMessage) requestBuilder.message, log.startIndex);
        // The APK version read in start is stored through setTimestamp.
        long deviceClassValue = deviceClass;
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWriteInternal();
            requestBuilder.isBuilt = false;
        }
        AdRequestMessage.setTimestamp((AdRequestMessage) requestBuilder.message, deviceClassValue);
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWriteInternal();
            requestBuilder.isBuilt = false;
        }
        AdRequestMessage.setCount((AdRequestMessage) requestBuilder.message, log.count);
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWriteInternal();
            requestBuilder.isBuilt = false;
        }
        AdRequestMessage.setSubtitle((AdRequestMessage) requestBuilder.message, log.label);
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWriteInternal();
            requestBuilder.isBuilt = false;
        }
        AdRequestMessage.setTitle((AdRequestMessage) requestBuilder.message, log.title);
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWriteInternal();
            requestBuilder.isBuilt = false;
        }
        AdRequestMessage.setCategory((AdRequestMessage) requestBuilder.message, log.category);
        // The url field gets the string form of the category's left value in signalsStore, or an
        // empty string when there is no entry or no left value.
        NamedOptionPair tuple = signalsStore.lookup(log.category);
        String tag = "";
        if (tuple != null) {
            OptionValue holder = tuple.left;
            if (holder != null) {
                tag = holder.toString();
            }
        }
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWriteInternal();
            requestBuilder.isBuilt = false;
        }
        AdRequestMessage.setUrl((AdRequestMessage) requestBuilder.message, tag);
        if (requestBuilder.isBuilt) {
            requestBuilder.copyOnWriteInternal();
            requestBuilder.isBuilt = false;
        }
        AdRequestMessage.setDescription((AdRequestMessage) requestBuilder.message, log.description);
        if (entryBuilder.isBuilt) {
            entryBuilder.copyOnWriteInternal();
            entryBuilder.isBuilt = false;
        }
        // The request is built into the entry, and the entry is then built and appended to the
        // batch.
        ProtoLiteSettings.setRequest(
                (ProtoLiteSettings) entryBuilder.message, (AdRequestMessage) requestBuilder.build());
        if (stateHolder.isBuilt) {
            stateHolder.copyOnWriteInternal();
            stateHolder.isBuilt = false;
        }
        ItemListMessage.addItem(
                (ItemListMessage) stateHolder.message, (ProtoLiteSettings) entryBuilder.build());
    }

    public final synchronized void sendPing() {
        try {
            StringConfigKey flag = Flags.endpointFlag;
            String url = (String) AdsServices.INSTANCE.flagStore.getValue(flag);
            HashMap extraHeaders = new HashMap<>();
            // The whole batch is serialized as the request body with the protobuf content type.
            ItemListMessage payload = (ItemListMessage) stateHolder.build();
            PingRequest request =
                    new PingRequest(
                            url,
                            60000,
                            extraHeaders,
                            payload.toByteArray(),
                            "application/x-protobuf");
            Binder.getCallingUid();
            PingSender loader = new PingSender(context, appInfo.versionName);
            loader.send(request);
            if (stateHolder.isBuilt) {
                stateHolder.copyOnWriteInternal();
                stateHolder.isBuilt = false;
            }
            // The batch is cleared only after send returns without throwing.
            ItemListMessage.clearItems((ItemListMessage) stateHolder.message);
        } catch (Exception e) {
            // A LoadException with error code 3 also clears the batch, so those entries are not
            // sent again. Any other failure is logged, and the batch is kept for the next run.
            if (e instanceof LoadException &&
                    ((LoadException) e).errorCode == 3) {
                // clean up anyway
                if (stateHolder.isBuilt) {
                    stateHolder.copyOnWriteInternal();
                    stateHolder.isBuilt = false;
                }
                ItemListMessage.clearItems((ItemListMessage) stateHolder.message);
            } else {
                ServiceLocator.instance.adConfig.logError("CuiMonitor.sendCuiPing", e);
            }
        }
    }

    @Override
    public final synchronized void run() {
        if (!isSampled()) {
            return;
        }
        ItemListMessage state = (ItemListMessage) stateHolder.message;
        // An empty batch sends nothing.
        if (state.size() == 0) {
            return;
        }
        sendPing();
    }

    public static synchronized boolean isSampled() {
        if (samplingDecision == null) {
            // Sampled only when sampling is enabled and a draw in [0, 1) falls below the rate;
            // with a rate of 0.01, about one process in a hundred is sampled. When sampling is
            // disabled, no draw is made, and later flag changes are ignored.
            samplingDecision =
                    (Boolean) SamplingFlags.samplingEnabled.get()
                            && Math.random()
                            < (Double) SamplingFlags.samplingRate.get();
        }
        return samplingDecision;
    }
}
