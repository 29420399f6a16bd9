/*
 * Sets the owner's userPresent flag to true on USER_PRESENT and to false on SCREEN_OFF; any other
 * action leaves it unchanged.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class UserPresenceReceiver extends BroadcastReceiver {
    public final MainThread owner;

    public UserPresenceReceiver(MainThread owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // With the constant first, a null action fails the match instead of throwing.
        if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            this.owner.userPresent = true;
        } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            this.owner.userPresent = false;
        }
    }
}
