/*
 * Deprecated interface with no methods; BannerAdEventForwarder casts its instances to
 * MediationListenerWrapper.
 */
package app.ads.base;

@Deprecated
public interface MediationBannerCallback {
}
