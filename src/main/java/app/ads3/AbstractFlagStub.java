/*
 * Abstract binder stub for ad response callbacks: its constructor passes null to BinderStub, and
 * it exposes a flag constant whose value is 0.
 */
package app.ads3;

public abstract class AbstractFlagStub extends BinderStub implements AdResponseCallback {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    protected AbstractFlagStub() {
        super(null);
    }
}
