/*
 * Deprecated interface that extends AdMetadata and adds no methods.
 */
package app.ads.base;

@Deprecated
public interface ExtendedAdMetadata extends AdMetadata {
}
