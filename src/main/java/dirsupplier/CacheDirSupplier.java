package dirsupplier;

import app.ads3.FileSource;

/** Supplies a cache's root directory when the cache first needs it. */
public interface CacheDirSupplier extends FileSource {
}
