/*
 * Shared stateless transformer that wraps a non-null String in a RequestBodyConverter and passes
 * null through.
 */
package app.ads3;

public final class StringToRequestMapper implements Transformer {
  public static final StringToRequestMapper INSTANCE = new StringToRequestMapper();

  @Override
  public final Object apply(Object o) {
    String value = (String) o;
    return value == null ? null : new RequestBodyConverter(value);
  }
}
