/*
 * Single-method interface that maps one long value to another.
 */
package app.ads3;

public interface LongTransform {
  long convert(long value);
}
