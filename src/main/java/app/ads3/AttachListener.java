/*
 * Binds a view through its owner each time the view is attached to a window, passing the callback
 * and the value 10; detaching does nothing.
 */
package app.ads3;

import android.view.View;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final ViewBinder owner;
    public final ClickHandler callback;

    public AttachListener(ViewBinder owner, ClickHandler callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        owner.bindView(v, callback, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // No-op
    }
}
