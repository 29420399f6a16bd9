/*
 * Receives ad lifecycle, reward, video, visibility and metadata callbacks through many listener
 * interfaces, and forwards each one to whichever of four optional handlers take that event. Every
 * handler may be null and is read into a local before the check, so the call uses the same
 * reference that was tested. Which handlers get an event is fixed in each method. Loads reach all
 * four, clicks reach the event and video handlers, and closes reach the event and load handlers.
 * Pause and resume go nowhere.
 */
package app.ads3;

import app.crypto.MetadataRelay;
import n0.MetadataForwarder;
import ads.AdEventCallback;
import ads.client.ErrorInfo;
import ads.client.ResponseMetadata;
import t3.EventNameListener;

import javax.annotation.Nullable;

public final class ListenerFanout extends EventHubBase implements ImpressionListener, AdEventCallback, ClickCallback,
        ShowLifecycleListener, LoadListener, RewardListener, EventNameListener, VisibilityListener, ListenerTarget {
    /**
     * Gets clicks, failures, impressions, opens, closes, loads, visibility, app events and
     * metadata.
     */
    @Nullable
    public AdEventHandler eventHandler;
    /**
     * Gets only close and load events.
     */
    @Nullable
    public AdLoadHandler loadHandler;
    /**
     * Gets failures, loads and the show lifecycle: start, end, failure, dismissal and the user
     * leaving the app.
     */
    @Nullable
    public RewardHandler rewardHandler;
    /**
     * Gets clicks, failures, impressions, opens, loads, rewards, video start and completion,
     * reward start and metadata.
     */
    @Nullable
    public VideoHandler videoHandler;
    public final DispatchProxy proxy = new DispatchProxy(this, 0);

    /**
     * A click goes to the event handler first, then the video handler. Either may be missing.
     */
    @Override
    public final void onAdClicked() {
        AdEventHandler eventHandler = this.eventHandler;
        if (eventHandler != null) {
            eventHandler.onAdClicked();
        }
        VideoHandler videoHandler = this.videoHandler;
        if (videoHandler != null) {
            videoHandler.onAdClicked();
        }
    }

    /**
     * A failure goes to the event, video and reward handlers in that order. The load handler does
     * not get it.
     */
    @Override
    public final void onAdFailed(ErrorInfo error) {
        AdEventHandler eventHandler = this.eventHandler;
        if (eventHandler != null) {
            eventHandler.onAdFailed(error);
        }
        VideoHandler videoHandler = this.videoHandler;
        if (videoHandler != null) {
            videoHandler.onAdFailed(error);
        }
        RewardHandler rewardHandler = this.rewardHandler;
        if (rewardHandler != null) {
            rewardHandler.onAdFailed(error);
        }
    }

    /**
     * Impressions reach the event and video handlers only.
     */
    @Override
    public final void onAdImpression() {
        AdEventHandler eventHandler = this.eventHandler;
        if (eventHandler != null) {
            eventHandler.onAdImpression();
        }
        VideoHandler videoHandler = this.videoHandler;
        if (videoHandler != null) {
            videoHandler.onAdImpression();
        }
    }

    /**
     * Opens reach the event and video handlers, in that order.
     */
    @Override
    public final void onAdOpened() {
        AdEventHandler eventHandler = this.eventHandler;
        if (eventHandler != null) {
            eventHandler.onAdOpened();
        }
        VideoHandler videoHandler = this.videoHandler;
        if (videoHandler != null) {
            videoHandler.onAdOpened();
        }
    }

    /**
     * A close reaches the event handler and the load handler, not the video or reward handlers.
     */
    @Override
    public final void onAdClosed() {
        AdEventHandler eventHandler = this.eventHandler;
        if (eventHandler != null) {
            eventHandler.onAdClosed();
        }
        AdLoadHandler loadHandler = this.loadHandler;
        if (loadHandler != null) {
            loadHandler.onAdClosed();
        }
    }

    /**
     * Load is the only event forwarded to all four handlers, in the order event, load, video,
     * reward.
     */
    @Override
    public final void onAdLoaded() {
        AdEventHandler eventHandler = this.eventHandler;
        if (eventHandler != null) {
            eventHandler.onAdLoaded();
        }
        AdLoadHandler loadHandler = this.loadHandler;
        if (loadHandler != null) {
            loadHandler.onAdLoaded();
        }
        VideoHandler videoHandler = this.videoHandler;
        if (videoHandler != null) {
            videoHandler.onAdLoaded();
        }
        RewardHandler rewardHandler = this.rewardHandler;
        if (rewardHandler != null) {
            rewardHandler.onAdLoaded();
        }
    }

    /**
     * Applies the action only when the target is non-null. A null target is skipped without error.
     */
    public static void notifyIfPresent(ListenerTarget target, ListenerAction action) {
        if (target != null) {
            action.apply(target);
        }
    }

    /**
     * Pause is accepted and dropped, and no handler sees it.
     */
    @Override
    public final void onPaused() {}

    @Override
    public final void onMetadataReceived(ResponseMetadata metadata) {
        // The video handler gets the metadata before the event handler, and each one is skipped
        // when unset.
        notifyIfPresent(videoHandler, new MetadataForwarder(metadata));
        notifyIfPresent(eventHandler, new MetadataRelay(metadata));
    }

    /**
     * Resume is dropped the same way as pause.
     */
    @Override
    public final void onResumed() {}

    /**
     * Leaving the app is reported only to the reward handler.
     */
    @Override
    public final void onUserLeftApp() {
        RewardHandler rewardHandler = this.rewardHandler;
        if (rewardHandler != null) {
            rewardHandler.onUserLeftApp();
        }
    }

    /**
     * A reward goes only to the video handler, with the type and amount strings passed as
     * received.
     */
    @Override
    public final void onRewarded(RewardItemParcel reward, String type, String amount) {
        AdEventHandler eventHandler = this.eventHandler;
        VideoHandler videoHandler = this.videoHandler;
        if (videoHandler != null) {
            videoHandler.onRewarded(reward, type, amount);
        }
    }

    @Override
    public final void onVideoStarted() {
        AdEventHandler eventHandler = this.eventHandler;
        VideoHandler videoHandler = this.videoHandler;
        if (videoHandler != null) {
            videoHandler.onVideoStarted();
        }
    }

    @Override
    public final void onShowStarted() {
        // Show start reaches only the reward handler, like show end, dismissal and show failure
        // below.
        RewardHandler rewardHandler = this.rewardHandler;
        if (rewardHandler != null) {
            rewardHandler.onShowStarted();
        }
    }

    @Override
    public final void onVideoCompleted() {
        VideoHandler videoHandler = this.videoHandler;
        if (videoHandler != null) {
            videoHandler.onVideoCompleted();
        }
    }

    @Override
    public final void onShowEnded() {
        RewardHandler rewardHandler = this.rewardHandler;
        if (rewardHandler != null) {
            rewardHandler.onShowEnded();
        }
    }

    /**
     * Visibility is forwarded only to the event handler.
     */
    @Override
    public final void onAdVisible() {
        AdEventHandler eventHandler = this.eventHandler;
        if (eventHandler != null) {
            eventHandler.onAdVisible();
        }
    }

    @Override
    public final void onRewardStarted() {
        VideoHandler videoHandler = this.videoHandler;
        if (videoHandler != null) {
            videoHandler.onRewardStarted();
        }
    }

    /**
     * An app event's name and data go unchanged to the event handler only.
     */
    @Override
    public final void onAppEvent(String name, String data) {
        AdEventHandler eventHandler = this.eventHandler;
        if (eventHandler != null) {
            eventHandler.onAppEvent(name, data);
        }
    }

    @Override
    public final void onDismissed() {
        RewardHandler rewardHandler = this.rewardHandler;
        if (rewardHandler != null) {
            rewardHandler.onDismissed();
        }
    }

    /**
     * The failure code is passed unchanged to the reward handler.
     */
    @Override
    public final void onShowFailed(int code) {
        RewardHandler rewardHandler = this.rewardHandler;
        if (rewardHandler != null) {
            rewardHandler.onShowFailed(code);
        }
    }
}
