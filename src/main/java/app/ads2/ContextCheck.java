package app.ads2;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

/**
 * Platform hooks for API 28 and up; ServiceLocator picks it by the running API level.
 */
@TargetApi(Build.VERSION_CODES.P)
public class ContextCheck extends ApiLevelProvider {
    /**
     * The network type the telephony service reports for the context.
     */
    public int getServiceVersion(Context context) {
        return getNetworkType2(context);
    }
}
