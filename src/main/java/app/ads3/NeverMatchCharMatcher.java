/*
 * Character matcher that rejects every character; INSTANCE is the shared object.
 */
package app.ads3;

public final class NeverMatchCharMatcher extends BaseCharMatcher {
  public static final NeverMatchCharMatcher INSTANCE = new NeverMatchCharMatcher();

  public NeverMatchCharMatcher() {}

  @Override
  public final boolean matches(char c) {
    return false;
  }
}
