/*
 * Pairs a wrapped ad with its callback, both in fields fixed at construction.
 */
package app.ads3;

import oblanex.Callback;

public final class MediationAdHolder extends AdHolderBase {

  public final WrappedAd wrappedAd;
  public final Callback callback;

  public MediationAdHolder(WrappedAd wrappedAd, Callback callback) {
    this.wrappedAd = wrappedAd;
    this.callback = callback;
  }
}
