package app.reflect;

/** A reference to a class, as the language's reflection hands it out. */
public interface ClassRef {
}
