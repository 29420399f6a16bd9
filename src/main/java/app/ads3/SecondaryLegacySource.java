package app.ads3;

/** The listener ChoiceProvider kind 1 takes from its first provider when the flag is off. */
public interface SecondaryLegacySource {
}
