/*
 * Completion listener that hands a fixed intent to a fixed target once a task completes; the task
 * argument is never read.
 */
package app.reward;

import android.content.Intent;

import app.tasks.OnCompleteListener;
import app.tasks.Task2;

public final class IntentForwarder implements OnCompleteListener {
    public final Intent intent;
    public final IntentTarget target;

    public IntentForwarder(IntentTarget target, Intent intent) {
        this.target = target;
        this.intent = intent;
    }

    @Override
    public final void onComplete(Task2 task) {
        this.target.dispatch(this.intent);
    }
}
