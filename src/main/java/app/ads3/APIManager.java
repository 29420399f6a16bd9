package app.ads3;

/** The native-ad settings listener a SettingsHolder may hold (MultiSourceSupplier kind 1). */
public interface APIManager {
}
