package app.ads3;

/**
 * A factory for one kind of object, picked by kind; Preconditions holds the one of kind 1.
 */
public final class SingleFactory {
    public final int kind;

    public SingleFactory(int kind) {
        this.kind = kind;
    }
}
