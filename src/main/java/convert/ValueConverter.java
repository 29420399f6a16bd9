package convert;

/** The value converter of an ad component; it holds no state of its own. */
public final class ValueConverter {
}
