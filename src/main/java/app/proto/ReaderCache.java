package app.proto;


import app.ads3.ConfigReader;
import javax.annotation.concurrent.GuardedBy;

/** Holds the shared reader instance. */
public final class ReaderCache {

  @GuardedBy("CachingReader.class")
  public static volatile ConfigReader cachedReader;
}
