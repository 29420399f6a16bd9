package files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers of the ads program cache.
 */
public final class KeyResolver {
    private KeyResolver() {
    }

    /** The file name in the folder of label under dir; an empty name gives the folder. */
    public static File resolvePath(String label, String name, File dir) {
        return new File(new File(dir, label), name);
    }

    /** Writes data to file; false when that fails. */
    public static boolean copyToFile(File file, byte[] data) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes the file, or the folder with all it holds. */
    public static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
