package oblanex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The numbered slice files of one asset pack, in dir. Each slice begins with the local header of
 * its entry; fileIndex is the number of the current slice.
 */
public final class SliceFileStore {
    public final File dir;
    public int fileIndex;

    public SliceFileStore(File dir) {
        this.dir = dir;
    }

    public File getCurrentFile() {
        dir.mkdirs();
        return new File(dir, String.valueOf(fileIndex));
    }

    /**
     * Keeps the header of an entry whose data is extracted elsewhere, in a slice of its own.
     */
    public void writeEntryHeader(byte[] header) throws IOException {
        fileIndex++;
        try (FileOutputStream out = new FileOutputStream(getCurrentFile())) {
            out.write(header);
        }
    }
}
