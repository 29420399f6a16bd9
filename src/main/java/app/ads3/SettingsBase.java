package app.ads3;

/** The base of the key manager TinkKeyTemplates registers (SimpleAdSettings); no member is read. */
public abstract class SettingsBase {
}
