package app.reward;

import android.content.Intent;

/**
 * Ignores the task argument; every call dispatches the same stored intent to the target.
 */
public final class IntentForwarder implements k5.new__2 {
    public final Intent intent;
    public final IntentTarget target;

    public IntentForwarder(IntentTarget target, Intent intent) {
        this.target = target;
        this.intent = intent;
    }

    @Override
    public final void else__3(k5.this__2 task) {
        this.target.dispatch(this.intent);
    }
}
