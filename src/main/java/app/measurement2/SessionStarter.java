package app.measurement2;

import android.app.Activity;

/**
 * Keeps the screen the user is on. currentScreen is the screen now shown, lastEvent the one last
 * logged by screen_view and previousScreen the one before it; lock guards them and foregrounded.
 */
public final class SessionStarter extends InitializableFlag {
    public final Object lock = new Object();
    public boolean foregrounded;
    public Activity currentActivity;
    public volatile AppEvent currentScreen;
    public AppEvent lastEvent;
    public AppEvent previousScreen;
    public boolean recvListeners;
    public Object pendingTask;

    public SessionStarter(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final boolean doInitialize() {
        return false;
    }

    /** The screen shown now; with orPrevious, the one before it while none is shown. */
    public final AppEvent currentSession(boolean orPrevious) {
        checkInitialized();
        AppEvent screen = this.currentScreen;
        return screen == null && orPrevious ? this.previousScreen : screen;
    }

    /** The last part of the class name, at most 100 characters long. */
    public final String getScreenName(Class<?> activityClass) {
        String name = activityClass.getSimpleName();
        return name.length() > 100 ? name.substring(0, 100) : name;
    }
}
