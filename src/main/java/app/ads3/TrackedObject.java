package app.ads3;

/** The object a TrackedProvider hands on once it is known to be there. */
public interface TrackedObject {
}
