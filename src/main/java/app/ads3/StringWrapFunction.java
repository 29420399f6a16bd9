/*
 * Shared stateless transformer that wraps a non-null String in a new ResponseBody and returns null
 * for null.
 */
package app.ads3;

public final class StringWrapFunction implements Transformer {
  public static final StringWrapFunction INSTANCE = new StringWrapFunction();

  @Override
  public final Object apply(Object o) {
    String value = (String) o;
    return value == null ? null : new ResponseBody(1, value);
  }
}
