package app.ads3;

/** The calls without arguments that ActionDispatcher makes on each AdProgressListener. */
public final class ListenerActions {

    /** Calls onReset. */
    public static final class ResetAction implements Callback2 {
        public static final ResetAction INSTANCE = new ResetAction();

        @Override
        public final void accept(Object listener) {
            ((AdProgressListener) listener).onReset();
        }
    }
}
