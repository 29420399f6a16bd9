package app.ads3;

/** The ad a MediationAdHolder keeps with its callback; nothing reads its members. */
public interface WrappedAd {
}
