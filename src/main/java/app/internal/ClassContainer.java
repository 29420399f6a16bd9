package app.internal;

/** A class reference that is backed by a Java class. */
public interface ClassContainer {
    Class getJavaClass();
}
