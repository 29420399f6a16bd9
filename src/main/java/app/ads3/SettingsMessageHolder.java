package app.ads3;

/** The listener that ObjectProvider's default kind pairs with the immediate executor; nothing in the program builds that kind, so no member is called. */
public interface SettingsMessageHolder {
}
