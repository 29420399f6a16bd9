package app.ads3;

/**
 * Keeps a FieldHolder in holder for subclasses.
 */
public abstract class FieldHolderBase extends cd2 implements Provider2 {
    public FieldHolder holder;

    public FieldHolderBase() {
        int i = FieldHolder.count;
        throw null;
    }
}
