package app.ads3;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {

    public final PressTracker owner;

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Every touch event sets clicked. Only the release of a tap performs a click, and a
        // clickable view performs its own.
        this.owner.pressState.clicked = true;
        if (view != null && motionEvent.getActionMasked() == MotionEvent.ACTION_UP && !view.isClickable()) {
            view.performClick();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    public TouchListener(final PressTracker owner) {
        this.owner = owner;
    }
}
