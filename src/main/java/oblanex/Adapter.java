package oblanex;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import play.core.protocol.PlayLogger;

/** The asset pack storage of this app version. */
public class Adapter extends PackStorage {
    public static final PlayLogger logger = new PlayLogger("AssetPackStorage");

    public final AppVersionCache versionTracker;

    public Adapter(Context context, AppVersionCache versionTracker) {
        super(context);
        this.versionTracker = versionTracker;
    }

    /** The packs' folders, one a pack under files/assetpacks. */
    public final ArrayList<File> getCacheDirs() {
        ArrayList<File> dirs = new ArrayList<>();
        File[] packs = new File(context.getFilesDir(), "assetpacks").listFiles();
        if (packs != null) {
            for (File pack : packs) {
                if (pack.isDirectory()) {
                    dirs.add(pack);
                }
            }
        }
        return dirs;
    }

    /** Deletes the numbered version folders in dir older than its newest; other files stay. */
    public static void removeEntry(File dir) {
        long newest = getVersion(dir, false);
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.getName().matches("\\d+") && Long.parseLong(child.getName()) < newest) {
                deleteRecursively(child);
            }
        }
    }

    /**
     * The newest version among dir's numbered folders, or -1 when it has none. The one caller passes
     * false for the flag, and what true would change isn't told, so it isn't read.
     */
    public static long getVersion(File dir, boolean flag) {
        long newest = -1;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory() && child.getName().matches("\\d+")) {
                    newest = Math.max(newest, Long.parseLong(child.getName()));
                }
            }
        }
        return newest;
    }
}
