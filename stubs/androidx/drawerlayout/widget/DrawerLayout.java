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

    private DrawerListener listener;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Listener of the drawers: opened, closed, moved, state changed. */
    public interface DrawerListener {
        void onDrawerOpened();

        void onDrawerSlide();

        void onDrawerClosed();

        void onDrawerStateChanged();
    }

    private static boolean isDrawer(View child) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        return params.gravity != LayoutParams.UNSPECIFIED_GRAVITY && (params.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) != 0;
    }

    /** Whether the given drawer is open. */
    public static boolean isDrawerOpen(View drawer) {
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

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    public void setDrawerLockMode(int lockMode) {
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
            closeDrawers(false);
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
                listener.onDrawerStateChanged();
                listener.onDrawerOpened();
            }
        }
    }

    /** Closes the given drawer. */
    public void closeDrawer(View drawer) {
        if (!isDrawer(drawer)) {
            throw new IllegalArgumentException("View " + drawer + " is not a sliding drawer");
        }
        if (drawer.getVisibility() == VISIBLE) {
            drawer.setVisibility(GONE);
            if (listener != null) {
                listener.onDrawerStateChanged();
                listener.onDrawerClosed();
            }
        }
    }

    /** Closes every open drawer. */
    public void closeDrawers(boolean peekingOnly) {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) {
                closeDrawer(getChildAt(i));
            }
        }
    }
}
