package app.ads3;

/** The listener ChoiceProvider kind 1 takes from its second provider when the flag is on. */
public interface SecondarySource {
}
