/*
 * Character matcher that accepts exactly one char, with a toString that prints that char as a
 * four-digit unicode escape.
 */
package app.ads3;

import app.log.LogBuilder;

/**
 * Matches a single character.
 */
public final class SingleCharMatcher extends CharPredicateMatcher  {

	public final char matchChar;

	public SingleCharMatcher(char match) {
		this.matchChar = match;
	}

	@Override
	public final boolean matches(char c) {
		return c == matchChar;
	}

	@Override
	public final String toString() {
		StringBuilder s = LogBuilder.create("CharMatcher.is('");
		char[] digits = new char[]{'\\', 'u', 0, 0, 0, 0};
    int cp = matchChar;
    for (int i = 0; i < 4; i++) {
      digits[5 - i] = "0123456789ABCDEF".charAt(cp & 0xF);
      cp >>= 4;
    }
    String s2 = String.copyValueOf(digits);
		
		return s.append(s2).append("')").toString();
	}
}
