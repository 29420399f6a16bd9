package app.coroutine;

/** The handle of a registration that is already over; disposing it does nothing. */
public final class NonDisposableHandle implements DisposableHandle {
    public static final NonDisposableHandle instance = new NonDisposableHandle();

    private NonDisposableHandle() {
    }

    @Override
    public void dispose() {
    }
}
