package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pellenor.wifiapp.R;

public class Feedback {
    /** Opens a mail app with a feedback message about this app and its version. */
    public static void open(Activity activity) throws Exception {
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " " + version + " feedback");
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
    }
}
