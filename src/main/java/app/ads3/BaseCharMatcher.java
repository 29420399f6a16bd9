package app.ads3;

/** Decides for each character whether it matches. */
public abstract class BaseCharMatcher {
    public abstract boolean matches(char c);
}
