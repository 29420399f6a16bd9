/*
 * Deprecated interface that declares no methods.
 */
package app.ads.base;

@Deprecated
public interface MediationAdapterHandle {
}
