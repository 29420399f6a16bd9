/*
 * Handles a bottom-navigation tap by showing the interstitial ad held in AdManager when one is
 * ready, and leaving the page switch to a FullScreenAdCallback until that ad is dismissed or fails
 * to show. With no ad ready, it asks AdManager to load one for the next tap and switches at once.
 * The switch resets the tab colors, hides the status bar, lets the current page prepare to leave,
 * records the tapped view as selectedTab and opens OtherPage. Tapping the tab that is already
 * selected instead shows the dialpad when the dialer is the current page.
 */
package app.call.ui;

import android.util.Log;
import android.view.View;

import com.pellenor.wifiapp.MainActivity;

import app.checkin.DialerFragment;
import app.checkin.OtherPage;
import app.worker.BackgroundWorker;

public final class AdNavigationButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public AdNavigationButtonListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public void onClick(View navItem) {

        final MainActivity activity = this.activity;
        // The static is read once into a local, so the null check and the show call use the same
        // ad object.
        com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = AdManager.interstitialAd;
        if (interstitialAd != null) {
            // Navigation continues once the interstitial ad is closed
            interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(activity, activity, navItem));
            interstitialAd.show(activity);
        } else {
            // The load is requested before navigating, so the next tap may find an ad ready.
            AdManager.loadInterstitialAd(activity);
            activity.setUnselectedTabColors();
            activity.statusBar.setVisibility(View.GONE);
            Log.d("MainActivity", "NavigationButtonOnClickListener(): AbstractPage.getCurrentPage() = " + BackgroundWorker.currentPage);
            // Views are compared by identity, so only a tap on the already selected view counts as
            // a repeat tap.
            if (activity.selectedTab != navItem) {
                if (BackgroundWorker.currentPage != null) {
                    try {
                        // Errors from the leaving page are only printed, so the switch to the new
                        // page still goes ahead.
                        BackgroundWorker.currentPage.onPrepare();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                activity.selectedTab = navItem;
                try {
                    OtherPage.getInstance().onProcess(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (BackgroundWorker.currentPage instanceof DialerFragment) {
                try {
                    ((DialerFragment) BackgroundWorker.currentPage).showDialpad();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
