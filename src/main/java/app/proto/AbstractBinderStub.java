/*
 * Abstract Binder stub for the bundle service, built with a null interface descriptor.
 */
package app.proto;

public abstract class AbstractBinderStub extends BinderStub implements BundleService {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected AbstractBinderStub() {
        super(null);
    }
}
