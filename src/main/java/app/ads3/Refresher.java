package app.ads3;

/** Builder seeded with {@link ConfigMessage6#defaultInstance()}. */
public final class Refresher extends BaseBuilder implements Provider2 {
  /** Creates a new Builder. */
  public Refresher() {
    super(ConfigMessage6.defaultInstance());
  }

  public Refresher(int unused) {
    super(ConfigMessage6.defaultInstance());
  }

  /** Copies the message if it was already built, then passes it to {@link ConfigMessage6#markSequence}. */
  public final void refresh() {
    // Copying first leaves an already built message unchanged. Clearing isBuilt makes the copy
    // happen once per build.
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ConfigMessage6.markSequence((ConfigMessage6) message);
  }
}
