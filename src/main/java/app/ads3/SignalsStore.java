package app.ads3;

/** Looks up the pair of options that a category of ad request signals carries. */
public interface SignalsStore {
    NamedOptionPair lookup(String category);
}
