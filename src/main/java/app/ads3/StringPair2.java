/*
 * A mutable holder for one key string and one value string. Both are null until assigned.
 */
package app.ads3;

public final class StringPair2 {
	public       String      key;
	public       String      value;
}
