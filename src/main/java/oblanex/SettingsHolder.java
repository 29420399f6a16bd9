package oblanex;

/** The asset pack settings that the extraction parts are handed. */
public interface SettingsHolder {
}
