package app.proto;


import javax.annotation.concurrent.GuardedBy;

/** Holds the flag overrides read once per process: present with them, or absent. */
public final class ReaderCache {

  @GuardedBy("CachingReader.class")
  public static volatile AbstractOptional cachedReader;
}
