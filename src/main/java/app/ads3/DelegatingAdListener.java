/*
 * Listener that forwards most ad callbacks to a replaceable delegate and turns failure, error,
 * reward and cancel callbacks into results on a stored rewarded ad handle. Every method
 * synchronizes on this listener, so swapping the delegate or handle never interleaves with a
 * callback. Completing the handle also locks the handle itself, which gives a fixed lock order:
 * listener first, then handle. The handle arrives through onLog and the delegate through
 * setDelegate. While either is null, the callbacks that need it are dropped.
 */
package app.ads3;

import javax.annotation.concurrent.GuardedBy;

public final class DelegatingAdListener extends AbstractAdListener implements Logger22 {

    /**
     * Target of plain forwarding, set by setDelegate; while it is null, forwarded callbacks do
     * nothing.
     */
    @GuardedBy("this")
    public Logger22 delegate;
    /**
     * Handle that receives failures, errors, rewards and cancellation; onLog sets it.
     */
    @GuardedBy("this")
    public RewardedAdHandle rewardedAd;

    @Override
    public final synchronized void onAdLoaded(LoadedAdInfo loadedAdInfo) {
        if (delegate != null) {
            delegate.onAdLoaded(loadedAdInfo);
        }
    }

    @Override
    public final synchronized void onAdClosed() {
        if (delegate != null) {
            delegate.onAdClosed();
        }
    }

    @Override
    public final synchronized void onAdFailedToShow(RewardEvent rewardEvent) {
        if (delegate != null) {
            delegate.onAdFailedToShow(rewardEvent);
        }
    }

    @Override
    public final synchronized void onAdOpened() {
        if (delegate != null) {
            delegate.onAdOpened();
        }
    }

    /**
     * Events of this kind are neither forwarded nor recorded.
     */
    @Override
    public final synchronized void onEvent(AdEvent event, String str) {
    }

    @Override
    public final synchronized void onAdFailed(RewardEvent rewardEvent) {
        if (rewardedAd != null) {
            RewardedAdHandle rewardedAdHandle = rewardedAd;
            synchronized (rewardedAdHandle) {
                // The completed flag is read and set under the handle's lock, so only the first
                // failure or error completes the handle and later ones are dropped.
                if (!rewardedAdHandle.completed) {
                    rewardedAdHandle.completed = true;
                    rewardedAdHandle.complete(rewardEvent);
                }
            }
        }
    }

    @Override
    public final synchronized void onBufferingStarted() {
        if (delegate != null) {
            delegate.onBufferingStarted();
        }
    }

    @Override
    public final synchronized void onVolumeChanged(int i) {
        if (delegate != null) {
            delegate.onVolumeChanged(i);
        }
    }

    @Override
    public final synchronized void cancel() {
        if (delegate != null) {
            delegate.cancel();
        }
        if (rewardedAd != null) {
            RewardedAdHandle rewardedAdHandle = rewardedAd;
            synchronized (rewardedAdHandle) {
                // Cancellation delivers a null result straight to the handle's result handler,
                // without checking or setting the completed flag.
                rewardedAdHandle.resultHandler.deliver(null);
            }
        }
    }

    @Override
    public final synchronized void onLeftApplication() {
        if (delegate != null) {
            delegate.onLeftApplication();
        }
    }

    @Override
    public final synchronized void onVideoStarted() {
        if (delegate != null) {
            delegate.onVideoStarted();
        }
    }

    @Override
    public final synchronized void onVideoCompleted() {
        if (delegate != null) {
            delegate.onVideoCompleted();
        }
    }

    @Override
    public final synchronized void onAdClicked() {
        if (delegate != null) {
            delegate.onAdClicked();
        }
    }

    @Override
    public final synchronized void onLog(RewardedAdHandle rewardedAdHandle) {
        rewardedAd = rewardedAdHandle;
    }

    @Override
    public final synchronized void onAdReady() {
        if (delegate != null) {
            delegate.onAdReady();
        }
    }

    @Override
    public final synchronized void onAdExpired() {
        if (delegate != null) {
            delegate.onAdExpired();
        }
    }

    @Override
    public final synchronized void onAdMetadata(AdMetadataInfo adMetadataInfo) {
        if (delegate != null) {
            delegate.onAdMetadata(adMetadataInfo);
        }
    }

    @Override
    public final synchronized void onError(int i, String str) {
        if (rewardedAd != null) {
            RewardedAdHandle rewardedAdHandle = rewardedAd;
            synchronized (rewardedAdHandle) {
                if (!rewardedAdHandle.completed) {
                    rewardedAdHandle.completed = true;
                    // When no message is given, one is built from the source name and the code;
                    // for example, source name "net" with code 3 gives "Error from: net, code: 3".
                    if (str == null) {
                        Object str2 = "Error from: ";
                        String str3 = rewardedAdHandle.adSource.name;
                        StringBuilder stringBuilder = new StringBuilder(String.valueOf(str2).length() + String.valueOf(str3).length());
                        stringBuilder.append(str2);
                        stringBuilder.append(str3);
                        stringBuilder.append(", code: ");
                        stringBuilder.append(i);
                        str = stringBuilder.toString();
                    }
                    // The error is wrapped as a RewardEvent carrying the code, the message and a
                    // fixed "undefined" value.
                    rewardedAdHandle.complete(new RewardEvent(i, str, "undefined", null, null));
                }
            }
        }
    }

    @Override
    public final synchronized void onCustomEvent(String str, String str2) {
        if (delegate != null) {
            delegate.onCustomEvent(str, str2);
        }
    }

    @Override
    public final synchronized void onRewardEarned(int i) {
        if (rewardedAd != null) {
            // The reward amount is passed on without taking the handle's lock, unlike the
            // completion paths.
            rewardedAd.setReward(i);
        }
    }

    @Override
    public final synchronized void onAdStarted() {
        if (delegate != null) {
            delegate.onAdStarted();
        }
    }

    @Override
    public final synchronized void onAdImpression(String str) {
        if (delegate != null) {
            delegate.onAdImpression(str);
        }
    }

    /**
     * Takes an AdSnapshot, which becomes the forwarding target for all later delegate callbacks.
     */
    public final synchronized void setDelegate(AdSnapshot adSnapshot) {
        delegate = adSnapshot;
    }
}
