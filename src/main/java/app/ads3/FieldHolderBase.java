/*
 * Abstract message base that is also a Provider2 holding a FieldHolder.
 */
package app.ads3;

public abstract class FieldHolderBase extends GeneratedMessageLite implements Provider2 {
    public FieldHolder holder;

    public FieldHolderBase() {
        int i = FieldHolder.count;
        throw null;
    }
}
