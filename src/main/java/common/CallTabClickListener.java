package common;

import android.view.View;

import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;

import app.checkin.DialerFragment;
import app.worker.BackgroundWorker;

/**
 * The calls tab: selects it and shows the dialer, or, when it is already selected and the dialer
 * is showing, opens the dialpad again.
 */
public final class CallTabClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int tab;

    public CallTabClickListener(MainActivity activity, int tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public void onClick(View tabView) {
        activity.setUnselectedTabColors();
        activity.callTabText.setTextColor(activity.getResources().getColor(R.color.color_blue));
        activity.callTabIcon.setImageResource(R.drawable.ic_calls_fill);
        if (activity.selectedTab != tabView) {
            if (BackgroundWorker.currentPage != null) {
                try {
                    BackgroundWorker.currentPage.onPrepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            activity.selectedTab = tabView;
            try {
                DialerFragment.getInstance().onProcess(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (BackgroundWorker.currentPage instanceof DialerFragment) {
            ((DialerFragment) BackgroundWorker.currentPage).showDialpad();
        }
    }
}
