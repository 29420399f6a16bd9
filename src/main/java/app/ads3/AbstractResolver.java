package app.ads3;

/** Picks one of two candidate values. */
public abstract class AbstractResolver {
    public abstract String firstNonNull(String first, String second);
}
