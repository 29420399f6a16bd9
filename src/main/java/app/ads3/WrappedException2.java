/*
 * Checked exception that can carry a cause or be created without one.
 */
package app.ads3;

public final class WrappedException2 extends Exception {
    public WrappedException2() {
    }

    public WrappedException2(Exception exc) {
        super(exc);
    }
}
