package app.measurement2;

import android.os.Bundle;

/**
 * Logs a screen_view on the worker as the internal _vs event: the new screen's name, class and id,
 * and those of the screen before it under _pn, _pc and _pi.
 */
public final class ScreenViewTask implements Runnable {
    public final SessionStarter tracker;
    public final Bundle params;
    public final AppEvent screen;
    public final AppEvent previousScreen;
    public final long elapsedRealtime;

    public ScreenViewTask(SessionStarter tracker, Bundle params, AppEvent screen, AppEvent previousScreen, long elapsedRealtime) {
        this.tracker = tracker;
        this.params = params;
        this.screen = screen;
        this.previousScreen = previousScreen;
        this.elapsedRealtime = elapsedRealtime;
    }

    @Override
    public final void run() {
        Bundle bundle = new Bundle(this.params);
        bundle.remove("screen_name");
        bundle.remove("screen_class");
        AnalyticsUtils.putScreenInfo(this.screen, bundle, true);
        if (this.previousScreen != null) {
            if (this.previousScreen.name != null) {
                bundle.putString("_pn", this.previousScreen.name);
            }
            if (this.previousScreen.origin != null) {
                bundle.putString("_pc", this.previousScreen.origin);
            }
            bundle.putLong("_pi", this.previousScreen.creationTime);
        }
        MeasurementManager manager = this.tracker.manager;
        manager.clock.getClass();
        manager.getLifecycleHelper().logEventAtTime(System.currentTimeMillis(), bundle, "auto", "_vs");
    }
}
