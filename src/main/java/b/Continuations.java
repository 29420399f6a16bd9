package b;

import app.tasks.Continuation;
import app.tasks.Task2;

/** Continuations for a disabled signals log: DEFAULT logs nothing. */
public final class Continuations {
    public static final Continuation DEFAULT = new Continuation() {
        @Override
        public Object then(Task2 task) {
            return null;
        }
    };

    private Continuations() {
    }
}
