/*
 * Renames a pack's directory from one version location to another, then reports the move: a
 * PromotedPackTask on the lazily fetched executor, a registry update, an entry in the pending map
 * and a sink status callback. A missing source or a failed rename throws SessionException tagged
 * with the task id, and then none of the reporting runs.
 */
package oblanex;

import app.measurement2.PromotedPackTask;
import java.io.File;
import java.util.concurrent.Executor;
import play.core.protocol.Lazy;
import app.ads3.PackRegistryUpdate;

public final class PackPromoter {
  public final PackStorage store;
  public final Lazy sink;
  public final PackRegistry registry;
  public final Lazy executor;
  public final PendingPackMap index;

  // Moves the pack files from the entry's source version directory to its target one.
  public final void promote(EntryRecord entry) {
    File source = store.getPackDir(entry.flags, entry.timestamp, (String) entry.packName);

    if (!source.exists()) {
      throw new SessionException(String.format(
          "Cannot find pack files to promote for pack %s at %s",
          (String) entry.packName, source.getAbsolutePath()),
          entry.taskId);
    }

    // Only the version argument differs from the source lookup: entry.count here versus
    // entry.flags there.
    File destination = store.getPackDir(entry.count, entry.timestamp, (String) entry.packName);
    destination.mkdirs();
    // renameTo signals failure by returning false rather than throwing, hence the explicit check.
    if (!source.renameTo(destination)) {
      throw new SessionException(String.format("Cannot promote pack %s from %s to %s",
          (String) entry.packName, source.getAbsolutePath(), destination.getAbsolutePath()), entry.taskId);
    }

    ((Executor) executor.get()).execute(new PromotedPackTask(this, entry));

    registry.execute(new PackRegistryUpdate(
        registry, (String) entry.packName, entry.count, entry.timestamp));
    // Reached only after the rename has succeeded.
    index.register((String) entry.packName);

    ((AssetPackStatusCallback) sink.get())
        .onPackageStatus(entry.taskId, (String) entry.packName);
  }

  public PackPromoter(PackStorage store, Lazy sink, PackRegistry registry, Lazy executor, PendingPackMap index) {
    this.store = store;
    this.sink = sink;
    this.registry = registry;
    this.executor = executor;
    this.index = index;
  }
}
