/*
 * Deprecated final class with no fields or methods of its own.
 */
package app.ads.base;

@Deprecated
public final class LegacyAdFormat {
}
