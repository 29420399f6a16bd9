/*
 * Holds a data source factory and clock, a new AppContextHolder(0) as allocator, and a mutable
 * target buffer size that starts at 1,048,576 bytes.
 */
package app.ads3;

import a1.AppContextHolder;

public final class LoaderConfig {
  public final Clock clock;
  public int targetBufferSize;
  public final AppContextHolder allocator;
  public final SignalProvider2 fetcher;

  public LoaderConfig(
      SignalProvider2 dataSourceFactory,
      Clock clock) {
    AppContextHolder defaultAllocator = new AppContextHolder(0);
    this.fetcher = dataSourceFactory;
    this.clock = clock;
    this.allocator = defaultAllocator;
    targetBufferSize = 1024 * 1024;
  }
}
