package app.ads3;

/** What holds the ad preferences that a ValueHolder4 pairs with its AdPrefsManager. */
public interface PrefsHost {
}
