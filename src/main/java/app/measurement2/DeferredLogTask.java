package app.measurement2;

import android.util.Log;

/**
 * Keeps a redacted copy of a warning or an error in the measurement preferences, under
 * health_monitor, where the health report reads it: the level's letter, then the message, at most
 * 1024 characters.
 */
public final class DeferredLogTask implements Runnable {
    public final LoggerImpl logger;
    public final int level;
    public final String message;
    public final Object arg;
    public final Object arg2;
    public final Object arg3;

    public DeferredLogTask(LoggerImpl logger, int level, String message, Object arg, Object arg2, Object arg3) {
        this.logger = logger;
        this.level = level;
        this.message = message;
        this.arg = arg;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        MeasurementPrefs prefs = this.logger.manager.getHandler();
        if (!prefs.isInitialized) {
            Log.println(6, this.logger.getLogTag(), "Persisted config not initialized. Not logging error/warn");
            return;
        }
        String line = "01VDIWEAA".charAt(this.level) + LoggerImpl.formatMessage(true, this.message, this.arg, this.arg2, this.arg3);
        if (line.length() > 1024) {
            line = line.substring(0, 1024);
        }
        prefs.getPreferences().edit().putString("health_monitor", line).apply();
    }
}
