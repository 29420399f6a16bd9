package app.ads2;

import android.annotation.TargetApi;
import android.os.Build;

/**
 * Platform hooks for API 26 and up; ServiceLocator picks it by the running API level.
 */
@TargetApi(Build.VERSION_CODES.O)
public class ApiLevelProvider extends MultiWindowHelper {
}
