/*
 * Handle around a fixed ParentJob that never reports itself cancelled and keeps Object's default
 * toString.
 */
package app.coroutine;

public final class ChildHandle implements Handle {
    public final ParentJob handle;

    public ChildHandle(ParentJob handle) {
        this.handle = handle;
    }

    @Override
    public final ParentJob getHandle() {
        return handle;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
