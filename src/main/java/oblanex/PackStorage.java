package oblanex;

import android.content.Context;

import java.io.File;

/**
 * Where asset packs are kept on disk: each pack version under
 * files/assetpacks/&lt;pack&gt;/&lt;app version code&gt;/&lt;pack version&gt;, with a staging folder
 * beside it for downloads in progress.
 */
public class PackStorage {
    public final Context context;

    public PackStorage(Context context) {
        this.context = context;
    }

    public final File getPackDir(int versionCode, long packVersion, String packName) {
        return new File(new File(new File(new File(context.getFilesDir(), "assetpacks"), packName),
                String.valueOf(versionCode)), String.valueOf(packVersion));
    }

    public final File getStagingDir(int versionCode, long packVersion, String packName) {
        return new File(getPackDir(versionCode, packVersion, packName), "_staging");
    }

    /** Deletes a file, or a folder with all it holds; whether everything went. */
    public static boolean deleteRecursively(File file) {
        boolean deleted = true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleted &= deleteRecursively(child);
            }
        }
        return file.delete() && deleted;
    }
}
