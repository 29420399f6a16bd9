/*
 * Listener whose three context callbacks do nothing. On completion it collects the owner's prewarm
 * label into a local list, but only when the prewarm options exist, are enabled and have a
 * non-empty label.
 */
package app.ads3;

import android.content.Context;

import java.util.ArrayList;

public final class ContextAwareListener implements CompletionListener, ContextListener {
    public final AdResponse owner;

    public ContextAwareListener(AdResponse parent) {
        this.owner = parent;
    }

    @Override
    public final void onCreate(Context context) {
    }

    @Override
    public final void onDestroy(Context context) {
    }

    @Override
    public final void onPause(Context context) {
    }

    @Override
    public final void onComplete2() {
        // The null check on playPrewarmOptions must come before reading enabled.
        if (this.owner.playPrewarmOptions != null && this.owner.playPrewarmOptions.enabled) {
            ArrayList list = new ArrayList();
            if (!this.owner.playPrewarmOptions.label.isEmpty()) {
                list.add(this.owner.playPrewarmOptions.label);
                return;
            }
        }
    }
}
