package app.ads3;

import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * The engine behind a native ad that its view manager attaches: it keeps the client view, its
 * container and overlay, the latest layout signals and the clicks, and holds the media content
 * listener the client sets.
 */
public final class NativeAdEngine {
    public final ListenerHolder listenerHolder = new ListenerHolder(null, null);
    public final Settings adSettings;
    public final InteractionTracker interactionTracker = new InteractionTracker();
    public NativeAdView client;
    public FrameLayout adView;
    public FrameLayout overlay;
    public Map viewMap;
    public Map assetViews;
    public int viewFlags;
    public boolean clickPending;
    public int clickCount;
    public View lastClicked;

    public NativeAdEngine(String watermark) {
        this.adSettings = new Settings(watermark);
    }

    /** The visibility of the ad's container as the engine records it with each layout. */
    public static int viewFlags(View view) {
        return view == null ? View.GONE : view.getVisibility();
    }

    public final synchronized void addClient(NativeAdView client) {
        this.client = client;
    }

    public final synchronized void removeClient(NativeAdView client) {
        if (this.client == client) {
            this.client = null;
            this.adView = null;
            this.overlay = null;
        }
    }

    /** The engine is done with: it drops its client and views. It may be remote, hence the throws. */
    public final synchronized void release() throws RemoteException {
        this.client = null;
        this.adView = null;
        this.overlay = null;
        this.viewMap = null;
        this.assetViews = null;
    }

    public final synchronized void attachView(FrameLayout adView) {
        this.adView = adView;
    }

    public final synchronized void attachOverlay(FrameLayout overlay) {
        this.overlay = overlay;
    }

    public final synchronized void updateSignals(View adView, Map viewMap, Map assetViews, int viewFlags) {
        this.viewMap = viewMap;
        this.assetViews = assetViews;
        this.viewFlags = viewFlags;
    }

    public final synchronized void prepareClick() {
        this.clickPending = true;
    }

    /** Counts a click that prepareClick announced; the clicked view is kept for the report. */
    public final synchronized void handleClick(View clicked, FrameLayout adView, Map viewMap, Map assetViews, boolean custom) {
        if (!this.clickPending) {
            return;
        }
        this.clickPending = false;
        this.clickCount++;
        this.lastClicked = clicked;
        this.viewMap = viewMap;
        this.assetViews = assetViews;
    }

    /** The settings of the ad the engine shows. */
    public static final class Settings {
        public final String watermark;

        public Settings(String watermark) {
            this.watermark = watermark;
        }

        public final String getWatermark() {
            return this.watermark;
        }
    }
}
