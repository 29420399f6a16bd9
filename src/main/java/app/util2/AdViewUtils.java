/*
 * Implements several small framework interfaces through four shared instances and adds static
 * helpers. These cover building the app-open request component, resizing a card's rounded
 * background and shadow padding, reading config values, hex-encoding bytes, an identity int
 * transform, a component factory, and parsing a color from JSON. logEvent is the link to the
 * debug-logging code: it attaches a labelled RemoteTaskCallback to an ExecutionResult on the
 * immediate executor, so the callback runs on whichever thread completes the result.
 */
package app.util2;

import android.content.Context;
import android.graphics.Color;

import androidx.cardview.widget.CardView$do;

import app.util.FutureUtils;

import app.proto.ConfigSource;

import cardview.CardViewDelegate;
import cardview.CardViewMath;
import cardview.RoundRectDrawable;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import app.measurement2.Constants;
import app.measurement2.ValueSupplier;

import g7.ComponentContainer;
import g7.ComponentFactory;

import java.util.List;

import m1.ComponentMarker;

import java.io.IOException;
import error.JsonReader;

import app.core.ServiceLocator;

import app.credits.RemoteTaskCallback;

import ads.client.AdsServices;

import oblanex.IntTransformer;

import app.ads2.AdPrefsManager;
import app.ads2.GenericWorker;
import app.ads2.ThreadPoolProvider;

import app.ads3.AdFormat;
import app.ads3.AdIdInfo;
import app.ads3.AdConfigHolder;
import app.ads3.AdLoadQueue;
import app.ads3.ResultStore;
import app.ads3.AdManagerCache;
import app.ads3.AppSettings;
import app.ads3.CachedRequestHandler;
import app.ads3.CachedValueLoader;
import app.ads3.CachingFetcher;
import app.ads3.ClickKeys;
import app.ads3.Pair2;
import app.ads3.RequestHandler2;
import app.ads3.SlotHolder;
import app.ads3.ThreadPools;
import app.ads3.TokenFetcher;
import app.ads3.ValueLoaderWrapper;

public final class AdViewUtils implements ComponentFactory, ValueSupplier, ComponentMarker, IntTransformer {
    /**
     * Four separate instances of the same class, which has no instance fields. They behave
     * identically, and their names only show which interface role a caller takes.
     */
    public static final AdViewUtils componentFactory = new AdViewUtils();
    public static final AdViewUtils supplier = new AdViewUtils();
    public static final AdViewUtils parser = new AdViewUtils();
    public static final AdViewUtils transformer = new AdViewUtils();
    public static final ThreadPoolProvider registrar = new ThreadPoolProvider();

    /**
     * Chooses between a full caching pipeline and a plain CachedValueLoader. When APP_OPEN_ENABLED
     * is on, app settings come from getAppSettings; otherwise the cached field is read under the
     * prefs lock. The pipeline needs a positive slot count and, when preload is on, enabled
     * settings. For example, slot count 2 with preload off builds the pipeline whatever the
     * settings say, while slot count 0 always yields the plain loader.
     */
    public static RequestHandler2 createAppOpenComponent(Context context, SlotHolder slotHolder, AdManagerCache adManagerCache) {
        AdsServices services = AdsServices.INSTANCE;
        AppSettings appSettings;
        if (((Boolean) services.rpService.getValue(ClickKeys.APP_OPEN_ENABLED)).booleanValue()) {
            appSettings = ServiceLocator.instance.adConfig.getCsiInfo().getAppSettings();
        } else {
            AdPrefsManager prefs = ServiceLocator.instance.adConfig.getCsiInfo();
            synchronized (prefs.lock) {
                appSettings = prefs.appSettings;
            }
        }
        // Null settings count as disabled, so with preload on a missing config falls back to the
        // plain loader.
        boolean enabled = appSettings != null && appSettings.enabled;
        if (((Integer) services.rpService.getValue(ClickKeys.APP_OPEN_SLOT_COUNT)).intValue() > 0 && (!((Boolean) services.rpService.getValue(ClickKeys.APP_OPEN_PRELOAD)).booleanValue() || enabled)) {
            TokenFetcher tokenFetcher = new TokenFetcher();
            // The pair's first object is used both as the ResultStore and as an AdConfigHolder for
            // its settings key, and the second as the load queue. The manager must therefore
            // return a first element that implements both types.
            Pair2 holderPair = adManagerCache.getManager(AdFormat.AppOpen, context, slotHolder, new GenericWorker(7, tokenFetcher));
            return new CachingFetcher(new ValueLoaderWrapper(new CachedValueLoader()), new CachedRequestHandler((ResultStore) holderPair.first, ThreadPools.defaultExecutor), (AdLoadQueue) holderPair.second, ((AdConfigHolder) holderPair.first).settings.key, ThreadPools.defaultExecutor);
        } else {
            return new CachedValueLoader();
        }
    }

    /**
     * Copies padding and the two card flags into the background drawable only when one of them
     * differs, so bounds are recomputed and the drawable is redrawn only on a real change. It then
     * sets shadow padding to zero without compat padding. Otherwise the horizontal padding comes
     * from the padding plus a corner inset, and the vertical padding comes from CardViewMath.
     */
    public void updateBackground(CardViewDelegate cardViewDelegate, float f) {
        CardView$do delegate = (CardView$do) cardViewDelegate;
        RoundRectDrawable bgDrawable = (RoundRectDrawable) delegate.mCardBackground;
        boolean useCompatPadding = delegate.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = delegate.this$0.getPreventCornerOverlap();
        if (f != bgDrawable.mPadding || bgDrawable.mInsetForPadding != useCompatPadding || bgDrawable.mInsetForRadius != preventCornerOverlap) {
            bgDrawable.mPadding = f;
            bgDrawable.mInsetForPadding = useCompatPadding;
            bgDrawable.mInsetForRadius = preventCornerOverlap;
            bgDrawable.updateBounds(null);
            bgDrawable.invalidateSelf();
        }
        if (!delegate.this$0.getUseCompatPadding()) {
            delegate.setShadowPadding(0, 0, 0, 0);
            return;
        }
        // Padding and radius are read back from the drawable after the update above, so they
        // reflect the new value f.
        float f2 = ((RoundRectDrawable) delegate.mCardBackground).mPadding;
        float f3 = ((RoundRectDrawable) delegate.mCardBackground).mRadius;
        boolean preventCornerOverlap2 = delegate.this$0.getPreventCornerOverlap();
        float f4 = f2;
        if (preventCornerOverlap2) {
            // With corner overlap prevented, the horizontal inset grows by (1 - COS_45) times the
            // radius. For example, padding 4 with radius 10 adds (1 - COS_45) × 10 to 4.
            f4 = (float) ((1.0d - CardViewMath.COS_45) * ((double) f3) + f2);
        } else {
            int i = CardViewMath.SHADOW_MULTIPLIER;
        }
        // Rounding up keeps the integer padding from being smaller than the computed inset; the
        // same inset goes on the left and right, and the vertical value on the top and bottom.
        int ceil = (int) Math.ceil((double) f4);
        boolean preventCornerOverlap3 = delegate.this$0.getPreventCornerOverlap();
        int ceil2 = (int) Math.ceil(CardViewMath.calculateVerticalPadding(f2, f3, preventCornerOverlap3));
        delegate.setShadowPadding(ceil, ceil2, ceil, ceil2);
    }

    @Override
    public Object get2() {
        List entries = Constants.entries;
        return ConfigSource.instance.get().getValues();
    }

    public static void logEvent(app.ads3.ExecutionResult adIdInfo, String str) {
        FutureUtils.addCallback(adIdInfo, new RemoteTaskCallback(1, str), ThreadPools.immediateExecutor);
    }

    /**
     * Each byte becomes two lowercase hex digits, high nibble first. Masking with 0xff stops
     * negative bytes from sign-extending, so (byte) -1 gives "ff". An empty array gives an empty
     * string.
     */
    public static String toHex(byte[] bArr) {
        char[] cArr = "0123456789abcdef".toCharArray();
        StringBuilder sb = new StringBuilder(bArr.length + bArr.length);
        for (byte b : bArr) {
            int i = b & 0xff;
            sb.append(cArr[i >> 4]);
            sb.append(cArr[i & 15]);
        }
        return sb.toString();
    }

    /**
     * Identity transform: the input comes back unchanged.
     */
    @Override
    public int transform(int i) {
        return i;
    }

    /**
     * Builds the component by delegating to the registrar's static lambda with the given
     * container.
     */
    @Override
    public Object create(ComponentContainer componentContainer) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }

    /**
     * Reads red, green and blue, wrapped in an array when peek returns 1, and reads alpha only
     * when the next token peeks as 7; otherwise alpha defaults to 1.0. For example, [1, 0.5, 0, 1]
     * is scaled to alpha 255, red 255, green 127 and blue 0 after the int casts.
     */
    @Override
    public Object parseColor(JsonReader jsonReader, float f) throws IOException {
        boolean z = jsonReader.peek() == 1;
        if (z) {
            jsonReader.beginArray();
        }
        double e = jsonReader.nextDouble();
        double e2 = jsonReader.nextDouble();
        double e3 = jsonReader.nextDouble();
        double e4 = jsonReader.peek() == 7 ? jsonReader.nextDouble() : 1.0d;
        if (z) {
            jsonReader.endArray();
        }
        // Channels count as fractions only when all three are at most 1. Alpha is scaled only in
        // that case and only if it is also at most 1, so the default 1.0 becomes 255.
        if (e <= 1.0d && e2 <= 1.0d && e3 <= 1.0d) {
            e *= 255.0d;
            e2 *= 255.0d;
            e3 *= 255.0d;
            if (e4 <= 1.0d) {
                e4 *= 255.0d;
            }
        }
        return Color.argb((int) e4, (int) e, (int) e2, (int) e3);
    }
}
