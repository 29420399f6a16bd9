package markers;

import java.io.File;

/** The folder that holds the crash reporter's marker files. */
public final class MarkerStore {
    public final File directory;

    public MarkerStore(File directory) {
        directory.mkdirs();
        this.directory = directory;
    }
}
