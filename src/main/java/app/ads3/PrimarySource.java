package app.ads3;

/** The listener ChoiceProvider kind 0 takes from its second provider when the flag is on. */
public interface PrimarySource {
}
