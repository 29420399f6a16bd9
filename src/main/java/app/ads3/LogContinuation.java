package app.ads3;

import app.tasks.Continuation;
import app.tasks.Task2;

/**
 * Runs once the log sink is ready and builds the event; eventCode is what the sink would log it
 * under (the clearcut sink is not part of this app). The result is the built event,
 * or null when no sink could be had.
 */
public final class LogContinuation implements Continuation<Object, SignalsEvent> {
    public final SignalsEventBuilder builder;
    public final int eventCode;

    public LogContinuation(SignalsEventBuilder builder, int eventCode) {
        this.builder = builder;
        this.eventCode = eventCode;
    }

    @Override
    public final SignalsEvent then(Task2<Object> task) {
        if (!task.isSuccessful() || !(task.getResult() instanceof LogSinkAdapter)) {
            return null;
        }
        return (SignalsEvent) builder.build();
    }
}
