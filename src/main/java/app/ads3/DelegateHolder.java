package app.ads3;

/**
 * A {@link Handle} holding a {@link Wrapped}.
 */
public final class DelegateHolder implements Handle {
  public final Wrapped delegate;

  /**
   * Stores the given delegate as is; a null value is accepted.
   */
  public DelegateHolder(Wrapped delegate) {
    this.delegate = delegate;
  }
}
