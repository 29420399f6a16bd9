/*
 * Full-size FrameLayout that wraps one view and lets a DebugGestureController see each touch
 * before the children do. When all views are removed, it destroys any AdWebView children.
 */
package app.ads3;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import app.ads2.DebugGestureController;

public final class TouchInterceptingLayout extends FrameLayout {
    public final DebugGestureController touchListener;

    public TouchInterceptingLayout(Context context, View view, DebugGestureController controller) {
        super(context);
        // -1 is MATCH_PARENT for both width and height.
        this.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.addView(view);
        this.touchListener = controller;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        this.touchListener.handleMotionEvent(event);
        // Returning false never takes over the gesture, so the children still receive every event
        // and the controller only observes.
        return false;
    }

    @Override
    public final void removeAllViews() {
        // Web views are collected first and destroyed only after super.removeAllViews detaches
        // them, because the child list is empty afterwards and can no longer be walked.
        final ArrayList<AdWebView> list3 = new ArrayList<>();
        for (int i2 = 0; i2 < this.getChildCount(); i2++) {
            final View childAt = this.getChildAt(i2);
            if (childAt != null && childAt instanceof AdWebView) {
                final AdWebView childWebView = (AdWebView) childAt;
                list3.add(childWebView);
            }
        }
        super.removeAllViews();
        final int size = list3.size();
        for (int i = 0; i < size; i++) {
            final AdWebView adWebView = list3.get(i);
            adWebView.destroy();
        }
    }
}
