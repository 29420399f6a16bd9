package oblanex;

/** The state an ExtractorState is built with. */
public interface StateHolder {
}
