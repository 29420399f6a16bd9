package app.ads3;

/** The MAC key manager ConfigRegistry registers when FIPS is not in use; it keeps no state. */
public final class KeyRegistration {
}
