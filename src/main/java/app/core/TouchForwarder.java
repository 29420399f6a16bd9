/*
 * Forwards each touch on the view to the gesture host's token holder manager, and ignores touches
 * while that holder is null.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import app.ads3.TokenHolder;

/**
 * Touch listener that forwards touch events to the {@link TokenHolder}'s touch manager.
 */
public final class TouchForwarder implements View.OnTouchListener {

    public final GestureHost gestureHost;

    public TouchForwarder(GestureHost gestureHost) {
        this.gestureHost = gestureHost;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GestureHost buttonHost = this.gestureHost;
        TokenHolder slotIdCache = buttonHost.tokenHolder;
        if (slotIdCache != null) {
            slotIdCache.manager.onTouchEvent(motionEvent);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
