/*
 * Collects OMID-related helpers and shared singletons: error logging under the OMIDLIB tag, Kotlin
 * Result helpers used when a coroutine resumes, and mapping an APK file name to a split name.
 * wrapException logs a throwable and wraps it as a Result.Failure. throwIfNeeded undoes that by
 * rethrowing the stored exception unchecked.
 */
package app.util2;

import android.text.TextUtils;
import android.util.Log;

import app.proto.ConfigSource;

import app.measurement2.Constants;
import app.measurement2.ValueSupplier;

import java.io.File;
import java.util.List;

import kotlin.Result;

import oblanex.IntTransformer;

import app.ads3.BoolFlags;
import app.ads3.Callback2;
import app.ads3.MbFactory;
import app.ads3.OmidEventSink;
import app.ads3.OmidTracker;
import app.ads3.SampleTransformer;
import app.ads3.TaskRunner3;

import x9.OmidLogger;

public class OmidUtils implements ValueSupplier, IntTransformer, Callback2, SampleTransformer {
    public static final OmidUtils supplier = new OmidUtils();
    public static final OmidUtils transformer = new OmidUtils();
    public static final int[] sampleRates = {48000, 44100, 32000};
    public static final int[] channelCounts = {2, 1, 2, 3, 3, 4, 4, 5};
    public static final OmidUtils listener = new OmidUtils();
    /** Gives the listener that the app open graph's cancel reasons go to. */
    public static final app.ads3.Provider3 field = () -> listener;
    public static final MbFactory omidSession = new MbFactory();
    public static final OmidEventSink omidEvents = new OmidEventSink();
    public static final OmidTracker omidTracker = new OmidTracker(6);

    @Override
    public Object get2() {
        List entries = Constants.entries;
        return (int) ConfigSource.instance.get().getPollInterval();
    }

    public static void logError(String str, Exception exc) {
        if (BoolFlags.DISABLED) {
            TextUtils.isEmpty(str);
        }
        Log.e("OMIDLIB", str, exc);
    }

    /**
     * A Result.Failure escapes as its original throwable, even a checked one; any other value
     * returns normally.
     */
    public static final void throwIfNeeded(Object obj) {
        if (obj instanceof Result.Failure) {
            throw OmidUtils.<RuntimeException>sneakyThrow(((Result.Failure) obj).exception);
        }
    }

    public static final Result.Failure wrapException(Throwable th) {
        OmidLogger.error("exception", th);
        return new Result.Failure(th);
    }

    /**
     * Strips ".apk" and an optional "_digits" before it, maps base-master and base-main to an
     * empty name, and turns base-X into config.X. Any other name has each "-" turned into
     * ".config.", with ".config.master" and ".config.main" then removed. So "feature-hdpi_2.apk"
     * gives "feature.config.hdpi" and "feature-master.apk" gives "feature". A name not ending in
     * .apk throws IllegalArgumentException.
     */
    public static String getSplitName(File splitApkFile) {
        if (splitApkFile.getName().endsWith(".apk")) {
            String fileName = splitApkFile.getName().replaceFirst("(_\\d+)?\\.apk", "");
            if (fileName.equals("base-master") || fileName.equals("base-main")) {
                return "";
            }
            return fileName.startsWith("base-") ? fileName.replace("base-", "config.") : fileName.replace("-", ".config.").replace(".config.master", "").replace(".config.main", "");
        }
        throw new IllegalArgumentException("Non-apk found in splits directory.");
    }

    @Override
    public int transform(int i) {
        return i;
    }

    /**
     * Runs the TaskRunner3 passed in; any other type throws ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((TaskRunner3) obj).run();
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown unchanged, and callers
        // need no throws clause for checked exceptions.
        throw (T) thrown;
    }
}
