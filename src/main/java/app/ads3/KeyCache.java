package app.ads3;

import java.io.File;
import java.io.IOException;

/** Keeps keys as empty marker files in one folder, each named by its key's hash. */
public final class KeyCache {
    public final String basePath;

    public KeyCache(String basePath) {
        this.basePath = basePath;
    }

    private File fileFor(String key) {
        return new File(basePath, Integer.toHexString(key.hashCode()));
    }

    /** Marks the key as stored; a failure is logged. */
    public void put(String key) {
        try {
            File file = fileFor(key);
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            AdLog.warnWithThrowable("Could not store the key.", e);
        }
    }
}
