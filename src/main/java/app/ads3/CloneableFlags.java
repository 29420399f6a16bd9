/*
 * Two boolean flags that can be copied field by field through Object.clone.
 */
package app.ads3;

public final class CloneableFlags implements Cloneable {
    public boolean isLive;
    public boolean isVisible;
    public CloneableFlags clone() {
        try {
            return (CloneableFlags) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not expected to run.
            throw new AssertionError();
        }
    }
}
