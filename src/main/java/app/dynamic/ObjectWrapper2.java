package app.dynamic;

import android.os.IBinder;

/** Wraps an object, so that it can pass as a binder, and opens such wrappers again. */
public final class ObjectWrapper2<T> extends ObjectWrapper.WrapperStub {
    private final T wrapped;

    public ObjectWrapper2(T wrapped) {
        this.wrapped = wrapped;
    }

    /** The object inside the wrapper; a wrapper of another process can't be opened. */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(ObjectWrapper wrapper) {
        if (wrapper == null) {
            return null;
        }
        IBinder binder = wrapper.asBinder();
        if (binder instanceof ObjectWrapper2) {
            return (T) ((ObjectWrapper2<?>) binder).wrapped;
        }
        throw new IllegalArgumentException("The wrapper does not hold an object of this process");
    }
}
