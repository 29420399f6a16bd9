package app.ads3;

/** The shared measurement session factory that OmidUtils holds; no member of it is called. */
public final class MbFactory {
}
