package cachedir;

import java.io.File;

import app.ads3.FileSource;

/** A cache's root directory given as a file. */
public final class DiskFileSource implements FileSource {
    public final File file;

    public DiskFileSource(File file) {
        this.file = file;
    }

    @Override
    public final File getFile() {
        return file;
    }
}
