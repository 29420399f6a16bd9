package app.measurement2;

import java.io.File;

import oblanex.EntryRecord;
import oblanex.PackPromoter;
import oblanex.PackStorage;

/**
 * Runs after a pack was promoted to a new app version: removes the pack's folders of every other
 * app version, which nothing reads any more.
 */
public final class PromotedPackTask implements Runnable {
    public final PackPromoter promoter;
    public final EntryRecord entry;

    public PromotedPackTask(PackPromoter promoter, EntryRecord entry) {
        this.promoter = promoter;
        this.entry = entry;
    }

    @Override
    public final void run() {
        File versionDir = promoter.store.getPackDir(entry.count, entry.timestamp, entry.packName).getParentFile();
        File[] appVersions = versionDir.getParentFile().listFiles();
        if (appVersions == null) {
            return;
        }
        for (File appVersion : appVersions) {
            if (!appVersion.getName().equals(versionDir.getName())) {
                PackStorage.deleteRecursively(appVersion);
            }
        }
    }
}
