// Stand-in for Play Core's AppUpdateManager (Play in-app update, not served), under the name the
// app uses. Update information comes from the Play Store app's service, which this stand-in cannot
// reach: without the Play Store the request fails, with it no update is reported.
package credits;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;

import tasks.TaskResult;

public final class UpdateManager {
    public static final int REQUEST_CODE_UPDATE = 9001;

    public final Context context;

    public UpdateManager(Context context) {
        this.context = context;
    }

    public TaskResult<UpdateInfoResult> requestUpdateInfo() {
        TaskResult<UpdateInfoResult> task = new TaskResult<>();
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            task.setResult(new UpdateInfoResult(UpdateInfoResult.UPDATE_NOT_AVAILABLE, null));
        } catch (PackageManager.NameNotFoundException e) {
            task.setException(new IllegalStateException("The Play Store app is not installed", e));
        }
        return task;
    }

    public void startUpdate(UpdateInfoResult info, Activity activity) throws IntentSender.SendIntentException {
        if (info.getUpdateIntent(UpdateOptions.defaultOptions()) == null) {
            throw new IllegalStateException("No update available");
        }
        activity.startIntentSenderForResult(info.getUpdateIntent(UpdateOptions.defaultOptions()).getIntentSender(),
                REQUEST_CODE_UPDATE, null, 0, 0, 0);
    }
}
