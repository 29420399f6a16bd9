package app.ads3;

/** The shared measurement event sink that OmidUtils holds; no member of it is called. */
public final class OmidEventSink {
}
