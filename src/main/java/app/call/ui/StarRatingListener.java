/*
 * Touch listener for the rating stars on the end-of-call page of a CallPage, through which it
 * reaches the page view, its log tag and the hosting activity. A press paints stars; a release
 * reports to the activity and then opens a store page or a share sheet. Every path returns false,
 * so the touch is never consumed and the view's own touch handling still runs. Other actions, such
 * as moves, change nothing.
 */
package app.call.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.util.ShareUtil;
import com.pellenor.wifiapp.R;

// Highlights the touched star and the ones before it; on release opens the store page for five stars, otherwise shares the app.
public final class StarRatingListener implements View.OnTouchListener {
    /**
     * Supplies the TAG, the endCallView that holds the stars, and the activity used as context.
     */
    public final CallPage owner;

    public StarRatingListener(final CallPage callPage) {
        this.owner = callPage;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        Log.d(this.owner.TAG, "onTouch(): v = " + view + ", action = " + motionEvent.getAction());
        // With no end-call page there are no stars to update, so both press and release are
        // ignored.
        if (this.owner.endCallView == null) {
            return false;
        }
        // Pressing star N paints stars 1 through N; for example, star 3 sets stars 1, 2 and 3.
        // Backgrounds are only set to the selected drawable here, so stars beyond N keep whatever
        // they had. A view with any other id returns early.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if (view.getId() == R.id.endcallpage_enjoy_stars5) {
                this.owner.endCallView.findViewById(R.id.endcallpage_enjoy_stars1).setBackgroundResource(R.drawable.rate_ic_yellow_selected);
                this.owner.endCallView.findViewById(R.id.endcallpage_enjoy_stars2).setBackgroundResource(R.drawable.rate_ic_yellow_selected);
                this.owner.endCallView.findViewById(R.id.endcallpage_enjoy_stars3).setBackgroundResource(R.drawable.rate_ic_yellow_selected);
                this.owner.endCallView.findViewById(R.id.endcallpage_enjoy_stars4).setBackgroundResource(R.drawable.rate_ic_yellow_selected);
                this.owner.endCallView.findViewById(R.id.endcallpage_enjoy_stars5).setBackgroundResource(R.drawable.rate_ic_yellow_selected);
            } else if (view.getId() == R.id.endcallpage_enjoy_stars4) {
                this.owner.endCallView.findViewById(R.id.endcallpage_enjoy_stars1).setBackgroundResource(R.drawable.rate_ic_yellow_selected);
                this.owner.endCallView.findViewById(R.id.endcallpage_enjoy_stars2).setBackgroundResource(R.drawable.rate_ic_yellow_selected);
                this.owner.endCallView.findViewById(R.id.endcallpage_enjoy_stars3).setBackgroundResource(R.drawable.rate_ic_yellow_selected);
                this.owner.endCallView.findViewById(R.id.endcallpage_enjoy_stars4).setBackgroundResource(R.drawable.rate_ic_yellow_selected);
            } else if (view.getId() == R.id.endcallpage_enjoy_stars3) {
                this.owner.endCallView.findViewById(R.id.endcallpage_enjoy_stars1).setBackgroundResource(R.drawable.rate_ic_yellow_selected);
                this.owner.endCallView.findViewById(R.id.endcallpage_enjoy_stars2).setBackgroundResource(R.drawable.rate_ic_yellow_selected);
                this.owner.endCallView.findViewById(R.id.endcallpage_enjoy_stars3).setBackgroundResource(R.drawable.rate_ic_yellow_selected);
            } else if (view.getId() == R.id.endcallpage_enjoy_stars2) {
                this.owner.endCallView.findViewById(R.id.endcallpage_enjoy_stars1).setBackgroundResource(R.drawable.rate_ic_yellow_selected);
                this.owner.endCallView.findViewById(R.id.endcallpage_enjoy_stars2).setBackgroundResource(R.drawable.rate_ic_yellow_selected);
            } else if (view.getId() == R.id.endcallpage_enjoy_stars1) {
                this.owner.endCallView.findViewById(R.id.endcallpage_enjoy_stars1).setBackgroundResource(R.drawable.rate_ic_yellow_selected);
            } else {
                return false;
            }
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            // Called on every release before the view id is checked, so a release on any view
            // reaches it, not only a release on star 5.
            this.owner.activity.onStarsTouchUp();
            Context context = this.owner.activity;

            if (view.getId() == R.id.endcallpage_enjoy_stars5) {
                try {
                    // Star 5 first tries the store app directly, limited to its package; the
                    // resolveActivity check means startActivity is called only when some activity
                    // can take the intent.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("market://details?id=com.pellenor.wifiapp"));
                    intent.setPackage("com.android.vending");
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    } else {
                        // Without the store app, the same page is opened as a web URL by whatever
                        // handles VIEW for it.
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pellenor.wifiapp"));
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        } else {
                            // Neither intent resolves, so nothing is opened.
                            return false;
                        }
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Log.e("ShareUtil", "GoogleMarket Intent not found");
                }
            } else {
                // Stars 1 to 4, and any other view released here, share the app instead.
                ShareUtil.shareApp(context);
            }
        }
        return false;
    }
}
