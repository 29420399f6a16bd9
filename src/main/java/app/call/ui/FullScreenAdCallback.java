/*
 * Receives the outcome of an interstitial ad shown by AdNavigationButtonListener, then performs
 * the tab switch that the tap asked for. reset only logs that the ad was shown. start runs after
 * the ad is dismissed and setAdListener after it fails to show; both request the next interstitial
 * from AdManager and then repeat the same navigation steps. Those steps read and write the
 * activity's selectedTab and the static BackgroundWorker.currentPage.
 */
package app.call.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.pellenor.wifiapp.MainActivity;

import ads.AdListener;
import app.checkin.DialerFragment;
import app.checkin.OtherPage;
import app.worker.BackgroundWorker;
import belvilor.AbstractService;

public final class FullScreenAdCallback extends AbstractService {
	public final MainActivity activity;
    /**
     * This is the activity passed to AdManager when loading the next ad;
     * AdNavigationButtonListener passes the same MainActivity here and as activity.
     */
    public final Activity hostActivity;
    /**
     * This is the tapped navigation item; comparing it with selectedTab chooses between switching
     * pages and showing the dialpad.
     */
    public final View clickedView;
    public FullScreenAdCallback(final MainActivity activity, final MainActivity hostActivity, final View clickedView) {
        super();
        this.activity = activity;
        this.hostActivity = hostActivity;
        this.clickedView = clickedView;
    }

    @Override
    public final void reset() {
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public final void start() {
        Log.d("TAG", "The ad was dismissed.");
        // The next interstitial is requested before navigating, so a later tap may find an ad
        // ready.
        AdManager.loadInterstitialAd(this.hostActivity);
        MainActivity activity = this.activity;
        this.activity.setUnselectedTabColors();
        this.activity.statusBar.setVisibility(View.GONE);
        Log.d("MainActivity", "NavigationButtonOnClickListener(): AbstractPage.getCurrentPage() = " + BackgroundWorker.currentPage);
        // For a different tab, the current page prepares to leave, the tapped view becomes
        // selected and OtherPage opens; each step prints its own errors and does not stop the
        // next.
        if (activity.selectedTab != clickedView) {
            if (BackgroundWorker.currentPage != null) {
                try {
                    BackgroundWorker.currentPage.onPrepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            activity.selectedTab = this.clickedView;
            try {
                OtherPage.getInstance().onProcess(null);
            } catch (Exception e2) {
            	e2.printStackTrace();
            }

        } else {
        	if (BackgroundWorker.currentPage instanceof DialerFragment) {
        		try {
					((DialerFragment) BackgroundWorker.currentPage).showDialpad();
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
        }
    }

    @Override
    public final void setAdListener(final AdListener adListener) {
        Log.d("TAG", "The ad failed to show.");
        // This path runs the same steps as start, so a failure to show still ends with the tapped
        // tab opened.
        AdManager.loadInterstitialAd(this.hostActivity);
        MainActivity activity = this.activity;
        activity.setUnselectedTabColors();
        activity.statusBar.setVisibility(View.GONE);
        Log.d("MainActivity", "NavigationButtonOnClickListener(): AbstractPage.getCurrentPage() = " + BackgroundWorker.currentPage);
        // Unlike start, the dialer's showDialpad call on the repeat-tap branch below has no try
        // block, so its exceptions reach the caller.
        if (activity.selectedTab != clickedView) {
            if (BackgroundWorker.currentPage != null) {
                try {
                    BackgroundWorker.currentPage.onPrepare();
                } catch (Exception e) {
                	e.printStackTrace();
                }
            }
            activity.selectedTab = clickedView;
            try {
                OtherPage.getInstance().onProcess(null);
            } catch (Exception e3) {
            	e3.printStackTrace();
            }

        } else if (BackgroundWorker.currentPage instanceof DialerFragment) {
            ((DialerFragment)BackgroundWorker.currentPage).showDialpad();
        }
    }
}
