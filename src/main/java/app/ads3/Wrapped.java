package app.ads3;

/** What a DelegateHolder holds. */
public interface Wrapped {
}
