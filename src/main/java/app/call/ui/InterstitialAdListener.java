/*
 * Handles the end of an interstitial ad, whether it was dismissed or failed to show, by loading
 * the next ad and moving the main screen to the call tab. Both end callbacks run the same steps.
 * They reset the tab colours, hide the status bar and colour the call tab text blue. Then they
 * either make the stored view the selected tab and run the dialer, or reopen the dialpad when that
 * tab is already selected and the current page is the dialer. The shown callback only logs.
 */
package app.call.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;

import app.checkin.DialerFragment;
import app.worker.BackgroundWorker;

public final class InterstitialAdListener extends FullScreenContentCallback {
    public final MainActivity mainActivity;
    public final Activity activity;
    public final View view;

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        // Requests the next interstitial as soon as this one is gone, so one can be ready for a
        // later tab switch.
        AdManager.loadInterstitialAd(activity);

        mainActivity.setUnselectedTabColors();
        mainActivity.statusBar.setVisibility(View.GONE);
        mainActivity.callTabText.setTextColor(mainActivity.getResources().getColor(R.color.color_blue));
        // The stored view is the tab that led to the ad. The page changes only when that tab
        // differs from the current selection; otherwise an open dialer page just gets its dialpad
        // shown again.
        if (mainActivity.selectedTab != view) {
            if (BackgroundWorker.currentPage != null) {
                try {
                    // Lets the current page prepare before it is replaced. A failure here is
                    // printed and does not stop the switch.
                    BackgroundWorker.currentPage.onPrepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The selection is recorded before the dialer runs, so a throw in onProcess still
            // leaves this tab selected.
            mainActivity.selectedTab = view;
            try {
                DialerFragment.getInstance().onProcess(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(BackgroundWorker.currentPage instanceof DialerFragment){
            ((DialerFragment) BackgroundWorker.currentPage).showDialpad();
        }

    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(final AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        // Runs the same steps as the dismiss callback, so an ad that fails to show still moves the
        // user to the call tab.
        AdManager.loadInterstitialAd(activity);

        mainActivity.setUnselectedTabColors();
        mainActivity.statusBar.setVisibility(View.GONE);
        mainActivity.callTabText.setTextColor(mainActivity.getResources().getColor(R.color.color_blue));
        if (mainActivity.selectedTab != this.view) {
            if (BackgroundWorker.currentPage != null) {
                try {
                    BackgroundWorker.currentPage.onPrepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mainActivity.selectedTab = this.view;
            try {
                DialerFragment.getInstance().onProcess(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(BackgroundWorker.currentPage instanceof DialerFragment){
            ((DialerFragment) BackgroundWorker.currentPage).showDialpad();
        }
    }

    /**
     * The second argument is kept only for reloading ads; the first drives every tab and dialer
     * change.
     */
    public InterstitialAdListener(final MainActivity mainActivity, final MainActivity activity, final View view) {
        this.mainActivity = mainActivity;
        this.activity = activity;
        this.view = view;
    }

}
