// Stand-in for Play Core's AppUpdateInfo (Play in-app update, not served), under the name the app
// uses: whether an update is available (1 no, 2 yes) and the intent that starts its flow.
package credits;

import android.app.PendingIntent;

public final class UpdateInfoResult {
    public static final int UPDATE_NOT_AVAILABLE = 1, UPDATE_AVAILABLE = 2;

    public final int updateAvailability;
    private final PendingIntent updateIntent;

    public UpdateInfoResult(int updateAvailability, PendingIntent updateIntent) {
        this.updateAvailability = updateAvailability;
        this.updateIntent = updateIntent;
    }

    public PendingIntent getUpdateIntent(UpdateOptions options) {
        return updateAvailability == UPDATE_AVAILABLE ? updateIntent : null;
    }
}
