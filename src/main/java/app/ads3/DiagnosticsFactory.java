package app.ads3;

import android.content.Context;

import java.util.Random;

/**
 * The SDK's error reporter. Google's error reporting server is not rebuilt here: reports go to
 * the log, tagged with the app's package and the SDK version.
 */
public final class DiagnosticsFactory {
    public static DiagnosticsFactory instance;

    public final String packageName;
    public final String versionName;
    public final Random random = new Random();

    public DiagnosticsFactory(String packageName, String versionName) {
        this.packageName = packageName;
        this.versionName = versionName;
    }

    /** The reporter for this process, made on the first call. */
    public static synchronized DiagnosticsFactory forContext(Context context, VersionInfo config) {
        if (instance == null) {
            instance = new DiagnosticsFactory(context.getPackageName(), config.versionName);
        }
        return instance;
    }

    public final void error(String label, Throwable throwable) {
        AdLog.errorWithThrowable(describe(label), throwable);
    }

    /** Reports the warning with the given probability, from 0 to 1. */
    public final void warn(Throwable throwable, String label, float sampleRate) {
        if (random.nextFloat() < sampleRate) {
            AdLog.warnWithThrowable(describe(label), throwable);
        }
    }

    public final String describe(String label) {
        return label + " (" + packageName + ", " + versionName + ")";
    }
}
