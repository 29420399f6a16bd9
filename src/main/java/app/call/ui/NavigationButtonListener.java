/*
 * Bottom-navigation tap handler that switches to the contacts page with no ad step. It runs the
 * same steps as the no-ad path of AdNavigationButtonListener: reset the tab colors, hide the
 * status bar, let the current page prepare to leave, record the tapped view as selectedTab and
 * process ContactsPage. When the already selected tab is tapped while the dialer is current, it
 * shows the dialpad instead.
 */
package app.call.ui;

import android.util.Log;
import android.view.View;

import com.pellenor.wifiapp.MainActivity;

import app.checkin.ContactsPage;
import app.checkin.DialerFragment;
import app.worker.BackgroundWorker;

public final class NavigationButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public NavigationButtonListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View navItem) {
        this.activity.setUnselectedTabColors();
        this.activity.statusBar.setVisibility(View.GONE);
        Log.d("MainActivity", "NavigationButtonOnClickListener(): AbstractPage.getCurrentPage() = " + BackgroundWorker.currentPage);
        // The identity comparison means only the same view object counts as a repeat tap.
        if (this.activity.selectedTab != navItem) {
            if (BackgroundWorker.currentPage != null) {
                try {
                    BackgroundWorker.currentPage.onPrepare();
                } catch (Exception e) {
                	e.printStackTrace();
                }
            }

            this.activity.selectedTab = navItem;
            try {
                // The contacts page is created on first use
                if (ContactsPage.instance == null) {
                    ContactsPage.instance = new ContactsPage();
                }
                // The page gets null as its argument, the same as OtherPage in the ad listeners.
                ContactsPage.instance.onProcess(null);
            } catch (Exception e) {
            	e.printStackTrace();
            }

        } else {
        	// Here showDialpad is not inside a try block, so its exceptions reach the click
        	// dispatch.
        	if (BackgroundWorker.currentPage instanceof DialerFragment) {
                ((DialerFragment) BackgroundWorker.currentPage).showDialpad();
            }
        }
    }
}
