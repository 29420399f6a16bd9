/*
 * Passes through the inner provider's value after casting it to TrackedObject and giving it to a
 * not-null check.
 */
package app.ads3;

public final class TrackedProvider implements Provider3 {
  public final Provider3 provider;

  public TrackedProvider(Provider3 provider3) {
    this.provider = provider3;
  }

  @Override
  public final Object get() {
    TrackedObject intentTrackingInfo = (TrackedObject) provider.get();
    Preconditions.checkProvidesNotNull(intentTrackingInfo);
    return intentTrackingInfo;
  }
}
