/*
 * Remote callback base class whose constructor passes null to its binder stub superclass.
 */
package app.ads3;

public abstract class AbstractSessionBase extends BinderStub implements RemoteCallback {
    public static final int FLAGS_NONE = 0;

    protected AbstractSessionBase() {
        super(null);
    }
}
