package app.ads3;

/**
 * Stores the timestamp for a key in the owner's cache, then hands the owner's string form to the
 * cache.
 */
public final class DispatchTask5 implements Runnable {
  public final NetworkRequest owner;
  public final String key;
  public final long timestampMs;

  public DispatchTask5(NetworkRequest owner, String key, long timestampMs) {
    this.owner = owner;
    this.key = key;
    this.timestampMs = timestampMs;
  }

  @Override
  public void run() {
    owner.cache.store(key, timestampMs);
    owner.cache.evict(owner.toString());
  }
}
