package app.ads3;

import java.io.File;

/** The files of an installed signals program: its record, jar, folder and optimized-code folder. */
public final class ResolvedFiles {
    public final SyncRecord record;
    public final File jar;
    public final File dir;
    public final File opt;

    public ResolvedFiles(SyncRecord record, File jar, File dir, File opt) {
        this.record = record;
        this.jar = jar;
        this.dir = dir;
        this.opt = opt;
    }
}
