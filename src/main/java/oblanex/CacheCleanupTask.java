/*
 * Runnable that sweeps the adapter's cache directories, skipping any whose listing is null. For
 * each directory it writes a stale.tmp marker when the version it records differs from the
 * tracker's current version code. It then runs Adapter.removeEntry on the directory and on each of
 * its children.
 */
package oblanex;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class CacheCleanupTask implements Runnable {
    public final Adapter cleaner;

    public CacheCleanupTask(Adapter adapter) {
        this.cleaner = adapter;
    }

    @Override
    public final void run() {
        Adapter adapter = this.cleaner;
        for (File file : (ArrayList<File>) adapter.getCacheDirs()) {
            if (file.listFiles() != null) {
                Adapter.removeEntry(file);
                long version = Adapter.getVersion(file, false);
                // Mark caches whose version differs from the current one as stale
                if (adapter.versionTracker.getVersionCode() != version) {
                    // The marker goes into the subdirectory named after the recorded version. If
                    // it cannot be created, only a warning is logged and the sweep goes on.
                    File file2 = new File(new File(file, String.valueOf(version)), "stale.tmp");
                    try {
                        file2.createNewFile();
                    } catch (IOException e) {
                        Adapter.logger.logWarning("Could not write staleness marker.");
                    }
                }
                // The directory is listed again here, so this listing reflects the directory after
                // removeEntry and marker creation.
                File[] arr2 = file.listFiles();
                for (File child : arr2) {
                    Adapter.removeEntry(child);
                }
            }
        }
    }
}
