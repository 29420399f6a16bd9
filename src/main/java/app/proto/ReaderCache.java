package app.proto;

import javax.annotation.concurrent.GuardedBy;

/** Holds the shared reader instance. */
public final class ReaderCache {

  @GuardedBy("CachingReader.class")
  public static volatile ConfigReader cachedReader;
}
