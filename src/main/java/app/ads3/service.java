package app.ads3;

/**
 * An ad model that ModelLookup finds in its registry by view class name and hands on in a
 * TaggedValue. Nothing fills the registry from the program's start, so no model says more.
 */
public interface service {
}
