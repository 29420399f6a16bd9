package app.proto;

/** Zero-arg supplier of values. */
public interface ValueSupplier {

  /**
   * Returns plain Object; callers cast to the type they expect.
   */
  Object get();
}
