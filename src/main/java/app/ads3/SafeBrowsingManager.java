/*
 * Collects resource hits and a web view screenshot for reporting. The constructor prepares an
 * AdConfig builder with platform, app id, SDK name and a location block; setIdentity and recordHit
 * then update that builder and a map of per-resource builders under one lock. captureWebView takes
 * at most one bitmap, only while the config is enabled, and hands it to CaptureTask;
 * flushPendingReports starts a timed report future and keeps it in a list shared by all instances.
 */
package app.ads3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import app.util.FutureUtils;
import app.parcel2.ApiAvailability;
import ads.client.AdsServices;
import app.media.VerifierProvider;
import app.ads2.GenericWorker;
import app.ads2.ThreadUtil;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public final class SafeBrowsingManager implements ClickHandler {
    /**
     * Static, so the timed report futures from every instance collect in this one list; the
     * synchronized wrapper guards concurrent adds.
     */
    public static final List pendingTasks = Collections.synchronizedList(new ArrayList<>());
    public boolean finished;
    @GuardedBy("lock")
    public final ArrayList pendingReports = new ArrayList<>();
    @GuardedBy("lock")
    public final ArrayList pendingViews = new ArrayList<>();
    /**
     * Guards stateBuilder and pendingResources, and flagged is written inside it; captureStarted
     * is read and written without it.
     */
    public final Object lock = new Object();
    /**
     * Lower-cased header names allowed into reports; recordHit lower-cases incoming keys before
     * looking them up, so matching ignores case.
     */
    public HashSet cookieKeys = new HashSet<>();
    /**
     * Set once a bitmap has been captured; while set, captureWebView returns early and
     * isReadyToCapture reports false.
     */
    public boolean captureStarted = false;
    /**
     * Set by recordHit whenever a hit has type 3; nothing here resets it.
     */
    public boolean flagged = false;
    public final Context appContext;
    @GuardedBy("lock")
    public final LinkedHashMap pendingResources;
    public final AdSettings config;
    @GuardedBy("lock")
    public final AdConfigBuilder stateBuilder;

    /**
     * Of the arguments only the application context and the config are kept as fields; the version
     * name and app id are copied into the builder.
     */
    public SafeBrowsingManager(Context context, VersionInfo versionGetter, AdSettings config, String googleAppId) {
        // Checked before any field is set, so a null config fails immediately with this message.
        if (config == null) {
            throw new NullPointerException("SafeBrowsing config is not present.");
        }

        // Falls back to the given context when getApplicationContext returns null.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() :
                context;
        this.pendingResources = new LinkedHashMap<>();
        this.config = config;

        // Example: allowed keys Content-Type and Cookie first give the set content-type and
        // cookie, and the next step leaves only content-type.
        for (String key : (List<String>) config.allowedKeys) {
            this.cookieKeys.add(key.toLowerCase(Locale.ENGLISH));
        }
        // Always remove cookie header from scanning.
        this.cookieKeys.remove("cookie".toLowerCase(Locale.ENGLISH));

        AdConfigBuilder builder = AdConfig.newBuilder();
        // Pattern used before every setter in this class: when isBuilt is set, copyOnWriteInternal
        // runs and the flag clears, so a message returned by an earlier build() is not changed by
        // later writes.
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        AdConfig.setPlatform((AdConfig) builder.instance, 9);
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        AdConfig.setAppId((AdConfig) builder.instance, googleAppId);
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        AdConfig.setPackageName((AdConfig) builder.instance, googleAppId);

        BaseBuilder configInfoBuilder = ConfigMessage5.newBuilder();
        final String name = this.config.name;
        // The SDK name is set only when the config has one; otherwise the built ConfigMessage5
        // keeps its default.
        if (name != null) {
            if (configInfoBuilder.isBuilt) {
                configInfoBuilder.copyOnWriteInternal();
                configInfoBuilder.isBuilt = false;
            }
            ConfigMessage5.setName((ConfigMessage5) configInfoBuilder.instance, name);
        }
        ConfigMessage5 sdkInfo = (ConfigMessage5) configInfoBuilder.build();
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        AdConfig.setSdkInfo((AdConfig) builder.instance, sdkInfo);

        BaseBuilder info = LocationInfo.newBuilder();
        // LocationInfo gathers the verifier result, the VersionInfo version name as source, and
        // the ApiAvailability.getApkVersion value; parts that are absent keep their defaults.
        boolean verified = VerifierProvider.getVerifier(appContext).isVerified();
        if (info.isBuilt) {
            info.copyOnWriteInternal();
            info.isBuilt = false;
        }
        LocationInfo.setVerified((LocationInfo) info.instance, verified);
        String packageName = versionGetter.versionName;
        if (packageName != null) {
            if (info.isBuilt) {
                info.copyOnWriteInternal();
                info.isBuilt = false;
            }
            LocationInfo.setSource((LocationInfo) info.instance, packageName);
        }
        ApiAvailability.instance.getClass();
        long installTime = ApiAvailability.getApkVersion(appContext);
        // A zero or negative result is treated as unavailable and left out of the location block.
        if (installTime > 0L) {
            if (info.isBuilt) {
                info.copyOnWriteInternal();
                info.isBuilt = false;
            }
            LocationInfo.setInstallTime((LocationInfo) info.instance, installTime);
        }
        LocationInfo location = (LocationInfo) info.build();
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        AdConfig.setLocation((AdConfig) builder.instance, location);
        // Kept unbuilt so setIdentity can still change the request id later on.
        this.stateBuilder = builder;
    }

    @Override
    public final void setIdentity(String identity) {
        synchronized (this.lock) {
            // A null identity clears the request id instead of storing null.
            if (identity == null) {
                BaseBuilder builder = this.stateBuilder;
                if (builder.isBuilt) {
                    builder.copyOnWriteInternal();
                    builder.isBuilt = false;
                }
                AdConfig.clearRequestId((AdConfig) builder.instance);
            } else {
                BaseBuilder builder = this.stateBuilder;
                if (builder.isBuilt) {
                    builder.copyOnWriteInternal();
                    builder.isBuilt = false;
                }
                AdConfig.setRequestId((AdConfig) builder.instance, identity);
            }
        }
    }

    @Override
    public final void recordHit(String value, Map map, int type) {
        synchronized (this.lock) {
            // Type 3 marks the whole manager flagged, whether or not this value was seen before.
            if (type == 3) {
                this.flagged = true;
            }

            // The first hit for a value builds its whole entry; later hits only upgrade the kind
            // when the type is 3, and other duplicates are ignored.
            if (!this.pendingResources.containsKey(value)) {
                BaseBuilder resource = ConfigMessage.newBuilder();
                int resourceType = EnumMapper.toValue(type);
                // A mapped value of 0 leaves the kind at its default rather than setting it.
                if (resourceType != 0) {
                    if (resource.isBuilt) {
                        resource.copyOnWriteInternal();
                        resource.isBuilt = false;
                    }
                    ConfigMessage.setKind((ConfigMessage) resource.instance, resourceType);
                }
                // Example: with two values already stored, this new entry gets request id 2.
                int size = this.pendingResources.size();
                if (resource.isBuilt) {
                    resource.copyOnWriteInternal();
                    resource.isBuilt = false;
                }
                ConfigMessage.setRequestId((ConfigMessage) resource.instance, size);
                if (resource.isBuilt) {
                    resource.copyOnWriteInternal();
                    resource.isBuilt = false;
                }
                ConfigMessage.setTitle((ConfigMessage) resource.instance, value);

                BaseBuilder headerBuilder = SettingsMessage8.newBuilder();
                // Headers are filtered only when an allow-list exists and a map was passed;
                // otherwise the entry gets a header message with no items.
                if (!this.cookieKeys.isEmpty() && map != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // Null keys or values are replaced before encoding, so getBytes never sees
                        // null.
                        String key = entry.getKey() != null ? (String) entry.getKey() : "";
                        String value2 = entry.getValue() != null ? (String) entry.getValue() : "";
                        String key2 = key.toLowerCase(Locale.ENGLISH);
                        // Matching uses the lower-cased key, but the stored entry keeps the key's
                        // original spelling, encoded as UTF-8 bytes.
                        if (this.cookieKeys.contains(key2)) {
                            BaseBuilder headerEntry = HeaderEntry.newBuilder();
                            ArrayChunk empty = ByteString.EMPTY;
                            Charset utf8;
                            ArrayChunk keyChunk = new ArrayChunk(key.getBytes(utf8 = app.proto.ProtoUtil.UTF_8));
                            if (headerEntry.isBuilt) {
                                headerEntry.copyOnWriteInternal();
                                headerEntry.isBuilt = false;
                            }
                            HeaderEntry.setKey((HeaderEntry) headerEntry.instance, keyChunk);
                            ArrayChunk valueChunk = new ArrayChunk(value2.getBytes(utf8));
                            if (headerEntry.isBuilt) {
                                headerEntry.copyOnWriteInternal();
                                headerEntry.isBuilt = false;
                            }
                            HeaderEntry.setValue((HeaderEntry) headerEntry.instance, valueChunk);
                            HeaderEntry builtEntry = (HeaderEntry) headerEntry.build();
                            if (headerBuilder.isBuilt) {
                                headerBuilder.copyOnWriteInternal();
                                headerBuilder.isBuilt = false;
                            }
                            SettingsMessage8.addItem((SettingsMessage8) headerBuilder.instance, builtEntry);
                        }
                    }
                }
                SettingsMessage8 headers = (SettingsMessage8) headerBuilder.build();
                if (resource.isBuilt) {
                    resource.copyOnWriteInternal();
                    resource.isBuilt = false;
                }
                ConfigMessage.setHeader((ConfigMessage) resource.instance, headers);
                // The builder, not a built message, is stored so a later type 3 hit can still
                // change its kind.
                this.pendingResources.put(value, resource);

                // Returning here keeps a newly added entry out of the duplicate-upgrade branch
                // below.
                return;
            }

            if (type == 3) {
                BaseBuilder resource = (DefaultExtensionRegistry) this.pendingResources.get(value);
                int resourceType = EnumMapper.toValue(3);
                if (resource.isBuilt) {
                    resource.copyOnWriteInternal();
                    resource.isBuilt = false;
                }
                ConfigMessage.setKind((ConfigMessage) resource.instance, resourceType);
            }
        }
    }

    @Override
    public final void captureWebView(final View view) {
        // Nothing is captured while the config is disabled or after one bitmap has already been
        // taken.
        if (!config.enabled) {
            return;
        }

        if (captureStarted) {
            return;
        }
        ThreadUtil threadUtil = AdsServices.INSTANCE.threadUtil;

        Bitmap bitmap = null;
        if (view != null) {
            bitmap = null;
            try {
                // First tries the view's drawing cache, turning it on temporarily and restoring
                // the previous setting after the bitmap is derived from it.
                boolean enabled = view.isDrawingCacheEnabled();
                view.setDrawingCacheEnabled(true);
                Bitmap drawingCache = view.getDrawingCache();
                if (drawingCache != null) {
                    bitmap = Bitmap.createBitmap(drawingCache);
                }
                view.setDrawingCacheEnabled(enabled);
            } catch (RuntimeException e) {
                AdLog.errorWithThrowable(
                        "Fail to capture the web view", e);
            }

            // Fallback: lays the view out at its current size and draws it into a new RGB_565
            // bitmap; a zero width or height only logs a warning.
            if (bitmap == null) {
                try {
                    int width = view.getWidth();
                    int height = view.getHeight();
                    if (!(width == 0 || height == 0)) {
                        bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                                Bitmap.Config.RGB_565);
                        view.layout(0, 0, width, height);
                        view.draw(new Canvas(bitmap));
                    } else {
                        AdLog.warn("Width or height of view is zero");
                    }
                } catch (RuntimeException e) {
                    AdLog.errorWithThrowable(
                            "Fail to capture the webview", e);
                }
            }
        }
        // Reached with no bitmap when the view is null or both strategies failed; captureStarted
        // stays false, so a later call can try again.
        if (bitmap == null) { // There is still no bitmap captured.
            AdLog.error("Failed to capture the webview bitmap.");
            return;
        }

        // Set before CaptureTask starts, so a second call arriving while the task runs also
        // returns early.
        captureStarted = true;
        final Bitmap finalBitmap = bitmap;
        // Off the main thread the task runs directly; on the main thread it goes to an executor.
        CaptureTask captureTask;
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            captureTask = new CaptureTask(0, this, finalBitmap);
            captureTask.run();
        } else {
            captureTask = new CaptureTask(0, this, finalBitmap);
            ThreadPools.defaultExecutor.execute(captureTask);
        }
    }

    @Override
    public final boolean isReadyToCapture() {
        // Mirrors the early-return checks in captureWebView, so callers can test before rendering
        // a view.
        return config.enabled && !captureStarted;
    }

    @Override
    public final void flushPendingReports() {
        synchronized (this.lock) {
            this.pendingResources.keySet();

            // Starts from an already completed empty-map future, passes it through
            // FutureUtils.catching with ReportTask on the immediate executor, then bounds the
            // result with a 10-second timeout scheduled on scheduleExecutor.
            BundleFuture future = FutureUtils.immediateFuture(Collections.emptyMap());
            final ReportTask safeBrowsingClientCallback = new ReportTask(0, this);
            ExecutorKey immediateExecutor = ThreadPools.immediateExecutor;
            ChainedFuture baseFuture = FutureUtils.catching(future, safeBrowsingClientCallback,
                    immediateExecutor);
            ExecutionResult listenableFuture = FutureUtils.withTimeout(baseFuture, 10L,
                    TimeUnit.SECONDS, ThreadPools.scheduleExecutor);
            // GenericWorker is attached to the untimed future and is given the timed one; the
            // timed future is the one added to the shared pendingTasks list.
            FutureUtils.addCallback(baseFuture, new GenericWorker(3,
                    listenableFuture, 0),
                    immediateExecutor);
            pendingTasks.add(listenableFuture);
            return;
        }
    }

    @Override
    public final AdSettings getConfig() {
        return this.config;
    }

}
