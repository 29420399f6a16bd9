/*
 * Wraps a Runnable with its submission time and token source so the scheduler can run it as a Task
 * and print it in a readable form.
 */
package dispatch;

import app.coroutine.DebugStrings;
import app.log.LogBuilder;

public final class DispatchTask extends Task {
    public final Runnable block;

    @Override
    public final String toString() {
        return LogBuilder.begin("Task[").append(this.block.getClass().getSimpleName()).append('@').append(DebugStrings.hexAddress(this.block)).append(", ").append(this.submissionTime).append(", ").append(this.tokenSource).append(']').toString();
    }

    public DispatchTask(Runnable block, long submissionTime, TokenSource tokenSource) {
        super(submissionTime, tokenSource);
        this.block = block;
    }

    @Override
    public final void run() {
        // The finally releases the token even when the block throws, so a failing task still gives
        // its token back.
        try {
            this.block.run();
        } finally {
            this.tokenSource.release();
        }
    }
}
