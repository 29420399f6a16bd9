/*
 * The non-empty form of Maybe, holding one reference: get returns it, equality and hashing use it,
 * and transform wraps the function's result in a new Present.
 */
package app.ads3;

import javax.annotation.CheckForNull;

import app.log.LogBuilder;

public final class Present extends Maybe {
  public final Object reference;

  public Present(Object reference) {
    this.reference = reference;
  }

  @Override
  public final Object get() {
    return reference;
  }

  @Override
  public final boolean equals(@CheckForNull Object object) {
    if (object instanceof Present) {
      Present that = (Present) object;
      // Only another Present with an equal reference is equal; any other object yields false.
      return this.reference.equals(that.reference);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // For example, a reference hashing to 10 gives 1502476582; large sums wrap around under int
    // overflow.
    return 1502476572 + reference.hashCode();
  }

  @Override
  public final String toString() {
    return LogBuilder.start("Optional.of(").append(reference).append(")").toString();
  }

  @Override
  public final Maybe transform(Transformer function) {
    Object converted = function.apply(reference);
    // The function's result is checked for null before it is wrapped.
    Validation.requireNotNull(
        converted, "the Function passed to Optional.transform() must not return null.");
    return new Present(converted);
  }
}
