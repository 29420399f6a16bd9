/*
 * Abstract binder-stub base passing null to its parent, with default flags fixed at zero.
 */
package app.ads3;

public abstract class BaseCacheSource extends BinderStub implements CacheMarker {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  protected BaseCacheSource() {
    super(null);
  }
}
