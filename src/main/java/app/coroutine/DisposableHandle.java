package app.coroutine;

/** A registration that can be undone. */
public interface DisposableHandle {
    void dispose();
}
