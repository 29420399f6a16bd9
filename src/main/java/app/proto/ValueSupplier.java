package app.proto;

/** Zero-arg supplier of values. */
public interface ValueSupplier<T> {

  /**
   * Raw users get a plain Object and cast it to the type they expect.
   */
  T get();
}
