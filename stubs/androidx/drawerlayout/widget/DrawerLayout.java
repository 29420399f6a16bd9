// Stand-in for androidx.drawerlayout.widget.DrawerLayout (androidx, not served): a layout whose
// children with a start or end layout_gravity are drawers, shown when opened and hidden when
// closed, with the listener told of each change. It has no swipe gestures.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;

    private new__2 listener;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Listener of the drawers: do__5 opened, if__4 closed, for__4 moved, new__4 state changed. */
    public interface new__2 {
        void do__5();

        void for__4();

        void if__4();

        void new__4();
    }

    private static boolean isDrawer(View child) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        return params.gravity != LayoutParams.UNSPECIFIED_GRAVITY && (params.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) != 0;
    }

    /** Whether the given drawer is open. */
    public static boolean catch__3(View drawer) {
        return drawer.getParent() instanceof DrawerLayout && isDrawer(drawer) && drawer.getVisibility() == VISIBLE;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    public void setDrawerListener(new__2 listener) {
        this.listener = listener;
    }

    public void setDrawerLockMode(int lockMode) {
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
            for__4(false);
        }
    }

    public void openDrawer(View drawer) {
        if (!isDrawer(drawer)) {
            throw new IllegalArgumentException("View " + drawer + " is not a sliding drawer");
        }
        if (drawer.getVisibility() != VISIBLE) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            if (listener != null) {
                listener.new__4();
                listener.do__5();
            }
        }
    }

    /** Closes the given drawer. */
    public void if__4(View drawer) {
        if (!isDrawer(drawer)) {
            throw new IllegalArgumentException("View " + drawer + " is not a sliding drawer");
        }
        if (drawer.getVisibility() == VISIBLE) {
            drawer.setVisibility(GONE);
            if (listener != null) {
                listener.new__4();
                listener.if__4();
            }
        }
    }

    /** Closes every open drawer. */
    public void for__4(boolean peekingOnly) {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) {
                if__4(getChildAt(i));
            }
        }
    }
}
