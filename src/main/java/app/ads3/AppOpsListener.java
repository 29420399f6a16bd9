/*
 * Records on a shared TimingInfo, by wall-clock time, when an app op becomes active or inactive.
 */
package app.ads3;

import android.app.AppOpsManager;

public final class AppOpsListener implements AppOpsManager.OnOpActiveChangedListener {
    public final TimingInfo timing;

    public AppOpsListener(TimingInfo timing) {
        this.timing = timing;
    }

    @Override
    public final void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
        // Activation stores the start time and sets the active flag.
        if (active) {
            this.timing.startedAt = System.currentTimeMillis();
            this.timing.active = true;
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // On deactivation, elapsed is measured from lastTimestamp only when that value is positive
        // and not later than now; otherwise elapsed keeps its old value.
        if (this.timing.lastTimestamp > 0 && currentTimeMillis >= this.timing.lastTimestamp) {
            this.timing.elapsed = currentTimeMillis - this.timing.lastTimestamp;
        }
        this.timing.active = false;
    }
}
