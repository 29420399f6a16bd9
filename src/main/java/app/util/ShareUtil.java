package app.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pellenor.wifiapp.R;

/** Shares the app: a plain-text message with its store link, through the system's share sheet. */
public final class ShareUtil {
    public static void shareApp(Context context) {
        // A failure building or starting the share is only logged.
        try {
            String text = String.format("I use %s free to call anyone! You should try it too! https://play.google.com/store/apps/details?id=%s",
                    context.getString(R.string.app_name), context.getPackageName());
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Share");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            Intent chooser = Intent.createChooser(intent, "Share");
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        } catch (Exception e) {
            Log.e("ShareUtil", "shareApp(): e = ", e);
        }
    }
}
