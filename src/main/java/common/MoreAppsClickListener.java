package common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;

/**
 * "More apps": opens the store's search for the publisher's other apps, in the store app when there
 * is one, else in the browser.
 */
public final class MoreAppsClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int source;

    public MoreAppsClickListener(MainActivity activity, int source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        String query = "search?q=pub:" + Uri.encode(activity.getString(R.string.app_name));
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/" + query)));
        }
    }
}
